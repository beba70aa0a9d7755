// Stands for compose material3 1.3.1's MaterialTheme, Scaffold, AlertDialog, TextButton and
// OutlinedTextField, and compose ui 1.7.6's Dialog, as the app's screens call them.
package app.material

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import Y.a_2.Companion.fn
import Y.a_2.Companion.real

object Themes {
    /** MaterialTheme with its default colours and type around [content]. */
    @JvmStatic
    fun theme(content: Any?, composer: Any?) = Q.s.call(composer) { MaterialTheme(content = real(content)) }
}

object Scaffolds {
    /** Scaffold with [bottomBar] and [snackbarHost] (either may be null); [content] sits inside the bars' padding. */
    @JvmStatic
    fun scaffold(bottomBar: Any?, snackbarHost: Any?, content: Any?, composer: Any?) = Q.s.call(composer) {
        Scaffold(
            bottomBar = if (bottomBar == null) ({}) else real(bottomBar),
            snackbarHost = if (snackbarHost == null) ({}) else real(snackbarHost),
        ) { padding -> Box(Modifier.padding(padding)) { real<@Composable () -> Unit>(content)() } }
    }
}

object Dialogs {
    /** AlertDialog showing [text]; [confirmLabel] runs [onConfirm], [dismissLabel] and outside taps run [onDismiss]. */
    @JvmStatic
    fun alert(onDismiss: Any?, onConfirm: Any?, confirmLabel: Any?, dismissLabel: Any?, text: Any?, composer: Any?) =
        Q.s.call(composer) {
            AlertDialog(
                onDismissRequest = { fn<() -> Any?>(onDismiss)() },
                confirmButton = { TextButton({ fn<() -> Any?>(onConfirm)() }, content = real<@Composable RowScope.() -> Unit>(confirmLabel)) },
                dismissButton = { TextButton({ fn<() -> Any?>(onDismiss)() }, content = real<@Composable RowScope.() -> Unit>(dismissLabel)) },
                text = real(text),
            )
        }

    /** A dialog window holding [content] on a rounded surface. */
    @JvmStatic
    fun sheet(onDismiss: Any?, content: Any?, composer: Any?) = Q.s.call(composer) {
        Dialog(onDismissRequest = { fn<() -> Any?>(onDismiss)() }) {
            Surface(shape = RoundedCornerShape(24.dp), content = real(content))
        }
    }
}

object TextButtons {
    /** TextButton labelled [label]. */
    @JvmStatic
    fun text(onClick: Any?, label: String, composer: Any?) = Q.s.call(composer) {
        TextButton({ fn<() -> Any?>(onClick)() }) { Text(label) }
    }
}

object TextFields {
    /** A one-line search field; the keyboard's search key runs [onSearch], if any. */
    @JvmStatic
    fun search(value: String, onValueChange: Any?, label: String, onSearch: Any?, composer: Any?) = Q.s.call(composer) {
        OutlinedTextField(
            value, { fn<(Any?) -> Any?>(onValueChange)(it) }, Modifier.fillMaxWidth().padding(16.dp),
            label = { Text(label) }, singleLine = true,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
            keyboardActions = if (onSearch == null) KeyboardActions.Default else KeyboardActions(onSearch = { fn<(Any?) -> Any?>(onSearch)(this) }),
        )
    }
}
