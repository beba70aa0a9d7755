// Stands for androidx.core 1.13.1: ContextCompat under its minified name.
package d1

typealias c_2 = androidx.core.content.ContextCompat
