/*
 * Adds nothing to the androidx FileProvider; it only gives it its own class.
 */
package com.google.area120.paperwork.android.feedback;

import androidx.core.content.FileProvider;

public final class FeedbackFileProvider extends FileProvider {
}
