package premium

import androidx.lifecycle.ViewModel
import billing.BillingManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow

/** The Premium screen: the products on sale and whether the pack is bought, through [billing]. */
@HiltViewModel
class PremiumViewModel @Inject constructor(val billing: BillingManager) : ViewModel() {
    val products: StateFlow<List<PremiumProduct>> = billing.products
    val isPremium: StateFlow<Boolean> = billing.isPremium
}
