/*
 * Write-only holder of a book's descriptive strings, copied by clone.
 */
package com.torrimex.zhang.reader.bean;

public class BookInfoBean implements Cloneable {
    private String name;
    private String author;
    private String coverUrl;
    private String noteUrl;
    private String tag;
    private String origin;

    public void setName(String name) {
        this.name = name;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setNoteUrl(String noteUrl) {
        this.noteUrl = noteUrl;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    /**
     * super.clone makes a field-by-field copy; every field is an immutable String, so the copies
     * can share them. The class implements Cloneable, so the catch cannot run, and it rethrows as
     * AssertionError.
     */
    @Override
    public BookInfoBean clone() {
        try {
            return (BookInfoBean) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
