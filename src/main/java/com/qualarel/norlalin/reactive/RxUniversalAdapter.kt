/*
 * Lets a universal adapter built from view holder managers serve as an RxJava consumer of item
 * lists.
 */
package com.qualarel.norlalin.reactive

import com.qualarel.norlalin.internal.UniversalAdapter2
import com.jacekmarchwicki.universaladapter.BaseAdapterItem
import com.jacekmarchwicki.universaladapter.ViewHolderManager
import io.reactivex.functions.Consumer

class RxUniversalAdapter(managers: List<ViewHolderManager>) : UniversalAdapter2(managers), Consumer<List<BaseAdapterItem>>
