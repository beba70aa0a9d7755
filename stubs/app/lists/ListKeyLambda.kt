// Stands for foundation 1.7.6's per-index key lambda under a renamed name.
package app.lists

typealias ListKeyLambda = keys.IndexedKey
