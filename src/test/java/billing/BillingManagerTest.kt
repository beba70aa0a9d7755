/*
 * Drives the premium flow through the PremiumViewModel of a launched MainActivity, feeding
 * purchase updates straight into its billing object rather than through a store connection. With
 * the product list still empty, a launch request must start nothing. A state-4 purchase of the
 * pack and a state-0 purchase of another product leave isPremium false, while a state-0 purchase
 * of unlock_all_packs sets it.
 */
package billing

import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.cyvinix.iconpack.app
import com.cyvinix.iconpack.launchMain
import com.cyvinix.iconpack.viewModel
import com.cyvinix.iconpack.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import premium.PremiumViewModel

@RunWith(RobolectricTestRunner::class)
class BillingManagerTest {
    /**
     * Only productId and purchaseState vary between calls; the token, acknowledged flag and
     * signature are fixed.
     */
    private fun purchase(product: String, state: Int) =
        Purchase("""{"productId":"$product","purchaseState":$state,"purchaseToken":"t","acknowledged":true}""", "sig")

    @Test
    fun staysUnpaidUntilPlayHandsAnOwnedPurchaseOfThePack() {
        val activity = launchMain()
        val vm = activity.viewModel<PremiumViewModel>()
        var ticks = 0
        // The condition first holds on its 21st call, so the main looper is advanced 20 times by
        // 50 ms, about one second of looper time, before products is read.
        waitUntil { ++ticks > 20 }
        assertEquals(emptyList<Any>(), vm.products.value)
        vm.billing.launchPurchase(activity, "unlock_circons")
        // With no products loaded, launchPurchase must not start any activity.
        assertNull(shadowOf(app).nextStartedActivity)
        assertFalse(vm.isPremium.value)

        val ok = BillingResult.newBuilder().setResponseCode(BillingResponseCode.OK).build()
        vm.billing.onPurchasesUpdated(ok, listOf(purchase("unlock_circons", 4), purchase("other_pack", 0)))
        assertFalse(vm.isPremium.value)
        vm.billing.onPurchasesUpdated(ok, listOf(purchase("unlock_all_packs", 0)))
        assertTrue(vm.isPremium.value)
    }
}
