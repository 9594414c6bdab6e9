package app.choice

/**
 * The binding the app-choice dialog holds: the messenger picker (WhatsAppItemBinding) or the
 * service prompt (DialogButtonsBinding). The two share no binding type, so this is any object;
 * the dialog casts it to the one its mode built.
 */
typealias ChoiceBinding = Any
