// Stands for foundation 1.7.6's per-index key lambda under a renamed name.
package app.keys

typealias ItemKeyLambda = keys.IndexedKey
