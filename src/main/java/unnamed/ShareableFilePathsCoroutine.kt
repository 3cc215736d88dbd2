package unnamed

import com.google.area120.paperwork.android.R
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.guava.asDeferred

/**
 * Copies the documents with the given keys into the cache so they can be shared. A single
 * document, or two or three documents that together are smaller than 15 MiB, are copied as
 * separate PDF files; otherwise all documents are packed into one zip archive. Returns the paths
 * of the files to share.
 */
suspend fun shareableFilePathsCoroutine(shareService: ShareService, keys: List<String>): List<String> {
    // All fetches start before any is awaited. Results keep the order of keys, and awaitAll fails
    // if any fetch fails.
    val docs = keys.map { key -> shareService.fileStore.renameDocument(key) }.map { it.asDeferred() }.awaitAll().map { it as Document }

    val doNeedDirectZipCreate = when (docs.size) {
        1 -> false
        // 15728640 is 15 × 1024 × 1024. For example, files of 10 MiB and 6 MiB total 16 MiB, so
        // they are zipped. An empty key list falls into the else branch and yields an archive with
        // no entries.
        2, 3 -> (docs.sumOf { File(it.subject).length() } >= 15728640L)
        else -> true
    }

    // Paths already given to documents in this call, so repeated names get distinct files.
    val usedPaths = HashSet<String>()
    return if (doNeedDirectZipCreate) {
        (shareService.archiveWriter as ArchiveWriter).run {
            val archiveDir = "${context.cacheDir.path}${File.separator}archives"
            File(archiveDir).apply { mkdirs() }
            // The name depends only on the date. A second share on the same day truncates and
            // rewrites the same file.
            val archivePath = "$archiveDir${File.separator}${context.getString(
                    R.string.document_archive_name, CalendarDate().toString("MMM dd, YYYY")
            )}"
            FileOutputStream(archivePath).use { fout ->
                ZipOutputStream(BufferedOutputStream(fout)).use { zout ->
                    val buffer = ByteArray(1024)
                    // Zip entry names must be unique. This counts repeats of each base name, so
                    // three documents named "Tax" become "Tax.pdf", "Tax (1).pdf" and "Tax
                    // (2).pdf".
                    val documentNum = LinkedHashMap<String, Int>()
                    // Adds the documents into the zip file, numbering repeated names
                    for (doc in docs) {
                        val name = let {
                            // ".pdf" is stripped before counting, so "a.pdf" and "a" share one
                            // counter.
                            val docName = FileUtils.sanitizeFileName(doc.documentKey)
                                .let { if (it.endsWith(".pdf")) it.substring(0, it.length - 4) else it }

                            val num = documentNum[docName]
                            docName to if (num != null) {
                                documentNum[docName] = num + 1
                                "${docName} (${num}).pdf"
                            } else {
                                documentNum[docName] = 1
                                "${docName}.pdf"
                            }
                        }.second
                        zout.putNextEntry(ZipEntry(name))
                        BufferedInputStream(FileInputStream(doc.subject), 1024).use { bin ->
                            var len: Int = bin.read(buffer, 0, buffer.size)
                            // Copies in 1024-byte chunks until read returns -1 at end of file.
                            while (len != -1) {
                                zout.write(buffer, 0, len)
                                len = bin.read(buffer, 0, buffer.size)
                            }
                        }
                    }
                }
            }
            listOf(archivePath)
        }
    } else docs.map { doc -> shareService.context.let {
        val documentDir = "${it.cacheDir.path}${File.separator}documents"
        File(documentDir).apply { mkdirs() }
        val safeFileName = FileUtils.sanitizeFileName(doc.documentKey)
        val path = "$documentDir${File.separator}$safeFileName".let {
            // The suffix check has no dot, so any name already ending in "pdf" is kept as is.
            if (it.endsWith("pdf")) it else "$it.pdf"
        }.let { p ->
            var n = 1
            var candidate = p
            while (!usedPaths.add(candidate)) candidate = p.removeSuffix(".pdf") + " (${n++}).pdf"
            candidate
        }
        FileInputStream(doc.subject).use { inSource -> FileUtils.writeToFile(inSource, path) }
        path
    } }
}
