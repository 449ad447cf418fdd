/*
 * Adapts the users DAO to a plain function, so a bank account can be sent through
 * bankAccountUpdateObservable.
 */
package com.qualarel.payments

import com.qualarel.dao.UsersDao

import io.reactivex.Observable

import norlalin.BankAccount

class BankAccountUpdater(private val usersDao: UsersDao) : (BankAccount) -> Observable<Unit> {
    override fun invoke(it: BankAccount): Observable<Unit> = usersDao.bankAccountUpdateObservable(it)
}
