/*
 * Builds the payments screen's state from RxJava streams. The init block combines the injected
 * click streams with user, bank-account and payment-method data from the DAOs, and produces the
 * observables the view reads: labels, the card summary and visibility flags. Card input pushed
 * into tmpCardObserver is checked, and correct cards are saved through
 * paymentsDao.putCardObservable. A delete click saves None. The save subscriptions and the DAO's
 * own disposable are collected in one disposable, so they can be torn down together.
 */
package com.qualarel.payments

import com.qualarel.dagger.ActivitySingleton
import com.qualarel.dagger.UiScheduler
import com.qualarel.dao.PaymentsDao
import com.qualarel.dao.UsersDao
import com.qualarel.errors.DefaultError
import com.qualarel.errors.NotYetLoadedError
import com.qualarel.reactive.mapRightOr
import com.qualarel.reactive.progressVisibilityObservable
import com.qualarel.reactive.twoPlus
import com.qualarel.reactive.withLatestFrom
import com.qualarel.user.CurrentLoggedInUserDao
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import javax.inject.Named
import org.funktionale.either.Either
import org.funktionale.option.Option
import org.funktionale.option.getOrElse
import org.funktionale.option.toOption
import norlalin.BankAccount

@ActivitySingleton
class PaymentsPresenter @Inject constructor(
        @UiScheduler uiScheduler: Scheduler,
        currentLoggedInUserDao: CurrentLoggedInUserDao,
        usersDao: UsersDao,
        androidProvider: AndroidProvider,
        paymentsDao: PaymentsDao,
        @Named("setEmailClickObservable") val setEmailClickObservable: Observable<Unit>,
        @Named("addPaymentMethodObservable") val addPaymentMethodObservable: Observable<Unit>,
        @Named("bankAccountActionClickObservable") private val bankAccountActionClickObservable: Observable<Unit>,
        @Named("navigationClickObservable") private val navigationClickObservable: Observable<Unit>,
        @Named("deletePaymentMethodObservable") private val deletePaymentMethodObservable: Observable<Unit>,
        @Named("deleteBankObservable") private val deleteBankObservable: Observable<Unit>) {

    val bankFlagObservable: Observable<String>
    val closeActivityObservable: Observable<Unit>
    val deleteBankAccountObservable: Observable<Unit>
    private val hasEmail: Observable<Boolean>
    private val bankAccountResponseObservable: Observable<Either<DefaultError, BankAccount>>
    private val paymentMethodsAvailableObservable: Observable<Boolean>
    val cardHolderNameObservable: Observable<String>
    val cardNumbersObservable: Observable<String>
    val wrongCardDataObservable: Observable<*>
    val correctCardDataObservable: Observable<*>
    val bankAccountActionObservable: Observable<String>
    val progressVisibilityObservable: Observable<Boolean>
    val disposable: Disposable
    val actionVisibilityObservable: Observable<Boolean>
    val bankAccountObservable: Observable<String>
    val accountActionObservable: Observable<String>
    val accountVisibilityObservable: Observable<Boolean>
    val emailContainerVisibilityObservable: Observable<Boolean>
    val cardInputVisibility: Observable<Boolean>
    val addPaymentMethodVisibilityObservable: Observable<Boolean>
    val paymentMethodsVisibilityObservable: Observable<Boolean>
    /**
     * A PublishSubject keeps nothing, so a card sent before something subscribes is not replayed.
     * The same subject feeds the save pipeline and the wrong and correct outputs, and it is
     * exposed for writing as tmpCardObserver.
     */
    private val tmpCardSubject = PublishSubject.create<TmpCard>()
    val tmpCardObserver: Observer<TmpCard>

    interface AndroidProvider {
        fun bankAccountPlaceholder():String
        fun setAction():String
        fun changeAction():String
    }

    init {
        deleteBankAccountObservable = deleteBankObservable.map { }
        // The lambda reads hasEmail from the logged-in user's data, with false given as the
        // fallback. The email container, card input and payment-method flags below all derive from
        // this stream.
        hasEmail = currentLoggedInUserDao.currentLoggedInUserObservable.mapRightOr(false) { it.data.hasEmail }
        // Starting with a left NotYetLoadedError gives subscribers a value at once, before the DAO
        // responds. The progress and placeholder streams below rely on that first value.
        bankAccountResponseObservable = usersDao.bankAccountObservable
                .startWith(Either.left(NotYetLoadedError()))
                .observeOn(uiScheduler)
        paymentMethodsAvailableObservable = paymentsDao.currentPaymentMethodObservable
                .map { it.isDefined() }
        // Including paymentsDao.disposable means that disposing this presenter's disposable also
        // disposes the DAO's. With switchMap, a new delete click or a new correct card drops any
        // put still in progress from the previous one.
        disposable = CompositeDisposable(
                paymentsDao.disposable,
                deletePaymentMethodObservable
                        .switchMap { paymentsDao.putCardObservable(Option.None) }
                        .subscribe(),
                tmpCardSubject
                        .filter { it.correct }
                        .switchMap { paymentsDao.putCardObservable(it.toOption()) }
                        .subscribe())
        // component2 of the funktionale Either is the right value, or null for a left. The filter
        // therefore passes only loaded accounts, and the cast always receives a BankAccount.
        bankFlagObservable = bankAccountResponseObservable
                .filter { it.component2() != null }
                .map { (it.component2() as BankAccount).bankCountryCode }
        closeActivityObservable = navigationClickObservable
        wrongCardDataObservable = tmpCardSubject.filter { !it.correct }
        correctCardDataObservable = tmpCardSubject.filter { it.correct }
        cardHolderNameObservable = paymentsDao.currentPaymentMethodObservable
                    .map { it.map { it.cardHolderName }.getOrElse { "" }}
                    .observeOn(uiScheduler)
        // substring(12) keeps the characters from index 12 onward. A 16-digit number gives its
        // last four digits, and a 15-digit number gives its last three. With no payment method,
        // the result is an empty string.
        cardNumbersObservable = paymentsDao.currentPaymentMethodObservable
                .map { it.map { it.cardNumber.substring(12) }.getOrElse { "" }}
                .observeOn(uiScheduler)
        // Each bank-account action click is paired with the latest account response. The result is
        // the account number, or an empty string when the response is not a loaded account.
        bankAccountActionObservable = withLatestFrom(bankAccountActionClickObservable, bankAccountResponseObservable)
                .mapRightOr("") { it.bankAccountNumber }
        progressVisibilityObservable = bankAccountResponseObservable.progressVisibilityObservable()
        // The action is shown exactly when progress is hidden, so the two are never visible
        // together.
        actionVisibilityObservable = progressVisibilityObservable.map { !it }
        // An account with an empty number shows the same placeholder as a response that is not
        // loaded or failed.
        bankAccountObservable = bankAccountResponseObservable.mapRightOr(androidProvider.bankAccountPlaceholder()) {
            if (it.bankAccountNumber.isEmpty()) {
                androidProvider.bankAccountPlaceholder()
            } else {
                it.bankAccountNumber
            }
        }
        // The label is the "set" action when there is no number yet, and the "change" action once
        // a number exists.
        accountActionObservable = bankAccountResponseObservable.mapRightOr(
                androidProvider.setAction()) {
            if (it.bankAccountNumber.isEmpty()) {
                androidProvider.setAction()
            } else {
                androidProvider.changeAction()
            }
        }
        accountVisibilityObservable = bankAccountResponseObservable.mapRightOr(false) {
            it.bankAccountNumber.isNotEmpty()
        }
        // startWith(false) keeps the email prompt hidden until the user loads. After that, it
        // appears only for a user without an email.
        emailContainerVisibilityObservable = hasEmail
                .map { !it }
                .startWith(false)
        cardInputVisibility = hasEmail
                .observeOn(uiScheduler)

        // Both flags use the same rule: true only when a payment method is defined and the user
        // has an email.
        addPaymentMethodVisibilityObservable = paymentMethodsAvailableObservable
                .twoPlus(hasEmail)
                .map {(paymentMethodsAvailable, hasEmail) -> paymentMethodsAvailable && hasEmail }
                .observeOn(uiScheduler)
        paymentMethodsVisibilityObservable = paymentMethodsAvailableObservable
                .twoPlus(hasEmail)
                .map {(paymentMethodsAvailable, hasEmail) -> paymentMethodsAvailable && hasEmail }
                .observeOn(uiScheduler)
        tmpCardObserver = tmpCardSubject
    }


    /**
     * correct requires every field to be non-empty plus a length rule. For example, a 15-digit
     * number with a 3-digit CVV gives false, the same number with a 4-digit CVV gives true, and a
     * 16-digit number passes with any non-empty CVV.
     */
    data class TmpCard(
            val cardHolderName: String,
            val cardNumber: String,
            val expiry: String,
            val cvv: String) {

        // 16-digit card numbers, or 15-digit ones with a 4-digit CVV
        val correct =  cardHolderName.isNotEmpty()
                && cardNumber.isNotEmpty()
                && ((cardNumber.length == 16) || (cardNumber.length == 15 && cvv.length == 4))
                && expiry.isNotEmpty()
                && cvv.isNotEmpty()}
}
