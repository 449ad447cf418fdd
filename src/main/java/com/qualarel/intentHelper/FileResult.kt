package com.qualarel.intentHelper

import java.io.File

/**
 * A picked or captured file, copied into the app's own folder.
 */
data class FileResult(val file: File, val fileName: String, val mimeType: String)
