/*
 * Value holder pairing a page image's file path with its list of annotations, with equality,
 * hashing and a readable string over both fields. The path may be null and is compared
 * null-safely. The two-argument constructor rejects a null list, but the no-argument constructor
 * leaves both fields null, so hashCode and toString need annotations set first.
 */
package unnamed;

import com.google.common.base.Objects;

import com.google.common.collect.ImmutableList;

public final class AnnotatedPage {
    public String imageFilePath;
    public ImmutableList annotations;

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof AnnotatedPage) {
            AnnotatedPage page = (AnnotatedPage) object;
            // Both fields must match; a null path equals only another null path.
            return (this.imageFilePath == null ? page.imageFilePath == null : this.imageFilePath.equals(page.imageFilePath))
                    && Objects.equal(this.annotations, page.annotations);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Example: a null path and a list hash of 5 give ((0 ^ 1000003) * 1000003) ^ 5.
        return ((this.imageFilePath == null ? 0 : this.imageFilePath.hashCode()) ^ 1000003) * 1000003
                ^ this.annotations.hashCode();
    }

    public AnnotatedPage() {
    }

    public AnnotatedPage(String imageFilePath, ImmutableList annotations) {
        this.imageFilePath = imageFilePath;
        if (annotations == null) {
            throw new NullPointerException("Null annotations");
        }
        this.annotations = annotations;
    }

    @Override
    public final String toString() {
        String imageFilePath = this.imageFilePath;
        String annotationString = this.annotations.toString();
        // The 43 covers the fixed text: 28 characters of label, 14 of separator and the closing
        // brace. String.valueOf turns a null path into "null" so its length is still counted.
        return new StringBuilder(43 + String.valueOf(imageFilePath).length()
                + annotationString.length())
                .append("AnnotatedPage{imageFilePath=").append(imageFilePath)
                .append(", annotations=").append(annotationString)
                .append("}").toString();
    }
}
