// Stand-in: kotlin.jvm.functions.Function1 under the name the code calls. A typealias, so every
// Function1 (Java handlers implementing it, the app's Function1 aliases) passes as a Callback.
package app.callback

typealias Callback = Function1<Any?, Any?>
