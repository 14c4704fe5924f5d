package ru.melritra.common.domain.usecase.pay

import ru.melritra.common.base.Response
import ru.melritra.common.data.repository.ApiRepository
import ru.melritra.common.data.repository.UserRepository

/** A bill to top up the balance by [amount] roubles: the address of its payment page. */
class CreateBillUseCase(
    private val repository: UserRepository = ApiRepository.instance.userRepository,
) {
    suspend fun execute(amount: Int): Response<String?> = repository.createBill(amount)
}
