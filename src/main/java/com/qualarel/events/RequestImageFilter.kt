package com.qualarel.events

import io.reactivex.functions.Predicate

/**
 * Passes only REQUEST actions and drops every other image action.
 */
private val RequestImageFilter = Predicate<EventCreatePresenter.ImageActionWithPosition> { it.imageAction == EventCreatePresenter.ImageAction.REQUEST }
