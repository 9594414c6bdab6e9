package app.dialogs

/** The waiting dialog the images list shows while an ad is prepared (the processing dialog). */
typealias ImagesDialog = app.dialog.ProcessingDialog
