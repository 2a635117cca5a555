package S

import java.io.File

/**
 * The folder that the review statistics are stored in (ReviewQrAnalyzer: `FileDirectory(context.filesDir, 20)`,
 * file `play_store_review.json` inside [directory]). [version] is the second number its caller hands in.
 */
class FileDirectory(val directory: File, val version: Int)
