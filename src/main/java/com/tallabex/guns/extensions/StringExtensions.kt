/*
 * Path helpers that treat the text after the last slash as the file name and then split that name
 * on dots.
 */
package com.tallabex.guns.extensions

fun String.getExtensionOfFile(): String {
    // "a/b.tar.gz" gives "gz"; a name with no dot gives "".
    return this.getFileNameWithExtensionOfFile().substringAfterLast('.', "")
}

fun String.getFilenameWithoutExtension(): String {
    val segments = this.split("/")
    var name = ""

    try {
        // Keeps the text before the first dot, so "a/b.tar.gz" gives "b".
        name = segments[segments.size - 1].split(".")[0]
    } catch (e: Exception) {

    }
    return name
}

fun String.getFileNameWithExtensionOfFile(): String {
    val segments = this.split("/")
    var name = ""

    try {
        name = segments[segments.size - 1]
    } catch (e: Exception) {

    }
    return name
}
