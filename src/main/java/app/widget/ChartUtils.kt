package app.widget

import C0.U_2

import K2.m_2

import Q.n_2
import Q.s

import Z.l_2

import androidx.compose.runtime.saveable.SaveableStateRegistry

import v0.o_2
import v0.q_2

import x.K
import x.L
import x.M_2

/**
 * Remembers a saveable holder keyed on the current registry, provides it through the same
 * composition local and runs [content] with it.
 */
fun SaveableStateRegistryProvider(content: Y.a_2, composer: n_2, changed: Int) {
    val composerImpl = composer as s
    composerImpl.T(674185128)
    // The body is skipped via L() only when the low two bits of changed equal 2 and x() is true.
    if ((changed and 3) == 2 && composerImpl.x()) {
        composerImpl.L()
    } else {
        val registry = composerImpl.k(l_2.a) as SaveableStateRegistry
        val inputs = arrayOf<Any?>(registry)
        val restore = K(registry, 1)
        val saver = m_2(6, L.a, restore)
        val registryChanged = composerImpl.h(registry)
        var init = composerImpl.G()
        // A new initializer is built when the registry changed or the slot still holds the Q.m_2.a
        // marker, so the holder never keeps an old registry.
        if (registryChanged || init === Q.m_2.a) {
            init = S2.b_2(registry, 20)
            composerImpl.b0(init)
        }
        val holder = R2.a_2.d0(inputs, saver, init as () -> Any?, composerImpl, 0, 4) as M_2
        Q.e_2.a(
            l_2.a.a(holder),
            Y.b_2.c(1863926504, U_2(22, holder, content), composerImpl),
            composerImpl,
            56
        )
    }
    // Lets the group restart with the same arguments.
    composerImpl.r()?.d = N.e_2(content, changed, 1)
}

/**
 * Adds the historical and current positions of a pointer change to both trackers,
 * clearing them first when the change requires it or after a pause of more than 40 ms.
 */
fun appendSamples(state: r1.b_2, sample: q_2) {
    val head = state.b
    val tail = state.c

    // When o_2.a reports true, both trackers and the last timestamp are reset before any sample is
    // added.
    if (o_2.a(sample)) {
        L5.m_2.U(head.c, null)
        head.b = 0
        L5.m_2.U(tail.c, null)
        tail.b = 0
        state.a = 0L
    }

    if (!o_2.c(sample)) {
        // A null history list adds only the current reading.
        val accelSamples = sample.k ?: emptyList()

        // Historical readings go in list order, then the current reading at sample.b, so each
        // tracker gets the timestamps in that order.
        for (index in accelSamples.indices) {
            val accel = accelSamples[index]
            val ts = accel.a
            val reading = accel.c
            head.a(ts, i0.c_2.d(reading))
            tail.a(ts, i0.c_2.e(reading))
        }

        val finalTs = sample.b
        val finalReading = sample.l
        head.a(finalTs, i0.c_2.d(finalReading))
        tail.a(finalTs, i0.c_2.e(finalReading))
    }

    // A gap of more than 40 ms clears both trackers. For example, a previous sample at 100 and
    // this one at 141 clears them, but one at 140 does not.
    if (o_2.c(sample) && sample.b - state.a > 40) {
        L5.m_2.U(head.c, null)
        head.b = 0
        L5.m_2.U(tail.c, null)
        tail.b = 0
        state.a = 0L
    }

    // This is always recorded, so the next gap check measures from this sample.
    state.a = sample.b
}

/**
 * Least-squares fit of a polynomial of degree up to 2 through the first [n] points,
 * solved by QR decomposition; the coefficients are written to [coeffs].
 */
fun fitPolynomial(
    xs: FloatArray,
    ys: FloatArray,
    n: Int,
    coeffs: FloatArray
) {
    if (n == 0) v.n_2.c("At least one point must be provided")
    // The degree is capped by the number of points: 1 point gives a constant, 2 give a line, and 3
    // or more give a parabola.
    val degree = minOf(2, n - 1)
    val columns = Array(degree + 1) { FloatArray(n) }

    for (row in 0 until n) {
        columns[0][row] = 1f
        for (col in 1..degree) {
            // Column k holds x^k, built by repeated multiplication. For example, x = 3 gives 1, 3,
            // 9.
            columns[col][row] = columns[col - 1][row] * xs[row]
        }
    }

    val basis = Array(degree + 1) { FloatArray(n) }
    val gramSchmidt = Array(degree + 1) { FloatArray(degree + 1) }

    for (i in 0..degree) {
        val vector = basis[i]
        val candidate = columns[i]
        System.arraycopy(candidate, 0, vector, 0, n)

        // Modified Gram-Schmidt: each projection is taken against the already-reduced vector.
        for (j in 0 until i) {
            val reference = basis[j]
            val projection = dot(vector, reference)
            for (index in 0 until n) {
                vector[index] -= projection * reference[index]
            }
        }

        // Repeated x values make a column dependent, which leaves no unique solution.
        val norm = kotlin.math.sqrt(dot(vector, vector))
        if (norm < 1e-6f) v.n_2.c("The points give linearly dependent columns, so there is no solution")
        val inverseNorm = 1f / norm
        for (index in 0 until n) vector[index] *= inverseNorm

        val factors = gramSchmidt[i]
        for (col in 0..degree) {
            // R is upper triangular, so entries left of the diagonal stay 0.
            factors[col] = if (col < i) 0f else dot(vector, columns[col])
        }
    }

    // Back substitution starts at the highest coefficient because each row needs the ones after
    // it. coeffs must hold degree + 1 entries, and entries beyond that are left untouched.
    for (row in degree downTo 0) {
        var value = dot(basis[row], ys)
        val factors = gramSchmidt[row]
        for (col in degree downTo row + 1) {
            value -= factors[col] * coeffs[col]
        }
        coeffs[row] = value / factors[row]
    }
}

/**
 * The length of a sets the loop, so b must be at least as long.
 */
fun dot(a: FloatArray, b: FloatArray): Float {
    var total = 0f
    for (index in a.indices) {
        total += a[index] * b[index]
    }
    return total
}
