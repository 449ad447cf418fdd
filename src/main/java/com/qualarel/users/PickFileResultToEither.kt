/*
 * Transformer that rewraps a stream of picked file lists through the project's toEither extension,
 * so downstream receives either a DefaultError or the list.
 */
package com.qualarel.users

import com.qualarel.errors.DefaultError
import com.qualarel.intentHelper.FileResult
import com.qualarel.reactive.toEither
import io.reactivex.Observable
import io.reactivex.functions.Function
import org.funktionale.either.Either

object PickFileResultToEither : Function<Observable<List<FileResult>>, Observable<Either<DefaultError, List<FileResult>>>> {
    override fun apply(it: Observable<List<FileResult>>) = it.toEither()
}
