/*
 * Ignores the account it is given and sets the current user's has-bank-account flag to true,
 * returning the DAO's Either result stream.
 */
package com.qualarel.payments

import com.qualarel.errors.DefaultError
import com.qualarel.user.CurrentLoggedInUserDao

import io.reactivex.Observable

import org.funktionale.either.Either

import norlalin.BankAccount

class HasBankAccountUpdater(private val currentLoggedInUserDao: CurrentLoggedInUserDao) :
        (BankAccount) -> Observable<Either<DefaultError, Unit>> {
    override fun invoke(it: BankAccount) = currentLoggedInUserDao.updateHasBankAccount(true)
}
