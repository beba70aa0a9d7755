package app.actions

import Q.n_2
import com.cyvinix.iconpack.MainActivity

/**
 * MainActivity's root content; isPickerMode tells a launcher's pick-icon request.
 * For now it composes nothing: the screens come in a later issue.
 */
class MainContent(val activity: MainActivity, val isPickerMode: Boolean) : Function2<n_2, Int, Unit> {
    override fun invoke(composer: n_2, changed: Int) {
        if ((changed and 3) == 2 && composer.x()) composer.L()
    }
}
