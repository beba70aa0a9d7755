package app.collect

import G.F_2

import Q.c0_2

import app.collect.k_2

class ItemCollector(
    private val repository: k_2,
    private val flow: c0_2
) {
    /**
     * Each call hands a fresh empty list to the collector.
     */
    suspend fun collectItems() {
        val items = ArrayList<Any>()
        repository.a().collect(F_2(8, items, flow))
    }
}
