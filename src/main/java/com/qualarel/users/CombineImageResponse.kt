/*
 * Three-way combiner that ignores its Unit trigger and keeps the String and Boolean request pair
 * together with the image result, which is either a DefaultError or an ImagePath.
 */
package com.qualarel.users

import com.qualarel.errors.DefaultError
import io.reactivex.functions.Function3
import kotlin.Pair
import kotlin.Unit
import org.funktionale.either.Either

object CombineImageResponse : Function3<Unit, Pair<String, Boolean>, Either<DefaultError, ProfilePresenter.ImagePath>, Pair<Pair<String, Boolean>, Either<DefaultError, ProfilePresenter.ImagePath>>> {
    override fun apply(unit: Unit, request: Pair<String, Boolean>, imagePath: Either<DefaultError, ProfilePresenter.ImagePath>) = request to imagePath
}
