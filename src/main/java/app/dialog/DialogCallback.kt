package app.dialog

/** Marks an activity that hosts the app's dialogs. */
interface DialogCallback
