/*
 * ID3 frame with id COMM that holds a language, a description and comment text, with value
 * equality over those three fields.
 */
package unnamed;

import java.util.Objects;

/**
 * Comment.
 */
public final class CommentFrame extends Id3Frame {

    /**
     * The language identifier.
     */
    public final String language;

    /**
     * A description of the content.
     */
    public final String description;

    /**
     * The comment text.
     */
    public final String text;

    public CommentFrame(String language, String description, String text) {
        super("COMM");
        this.language = language;
        this.description = description;
        this.text = text;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        CommentFrame that = (CommentFrame) obj;
        // language and description are dereferenced directly, so they must be non-null for equals
        // and hashCode; text may be null and is compared with Objects.equals.
        return description.equals(that.description) && language.equals(that.language) && Objects.equals(text, that.text);
    }

    @Override
    public int hashCode() {
        int result = 17;
        result = 31 * result + language.hashCode();
        result = 31 * result + description.hashCode();
        // A null text contributes 0, which fits equals treating two null texts as equal.
        result = 31 * result + (text != null ? text.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return id + ": language=" + language + ", description=" + description + ", text=" + text;
    }

}
