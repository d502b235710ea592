/*
 * Reading state of a shelf book (chapter count, current chapter, page within it, group, tag and
 * update flags) together with its BookInfoBean. ReadBookActivity takes durChapter and
 * durChapterPage from a bean it receives through BitIntentDataManager. clone gives the copy its
 * own info bean.
 */
package com.torrimex.zhang.reader.bean;

/**
 * A book opened in the reader: its chapter and page, and its BookInfoBean, which is never null.
 */
public class BookShelfBean implements Cloneable {
    private int chapterListSize;
    /**
     * Zero-based index of the current chapter; ReadBookActivity loads this chapter first.
     */
    private int durChapter;
    private boolean hasUpdate;
    /**
     * Page within durChapter; the reader clamps it to the pages that exist, so a value past either
     * end shows the first or last page.
     */
    private int durChapterPage;
    private int group;
    private String tag;
    private String noteUrl;
    private boolean allowUpdate;
    private BookInfoBean bookInfoBean = new BookInfoBean();

    public void setChapterListSize(int chapterListSize) {
        this.chapterListSize = chapterListSize;
    }

    public int getDurChapter() {
        return durChapter;
    }

    public void setDurChapter(int durChapter) {
        this.durChapter = durChapter;
    }

    public void setHasUpdate(boolean hasUpdate) {
        this.hasUpdate = hasUpdate;
    }

    public int getDurChapterPage() {
        return durChapterPage;
    }

    public void setDurChapterPage(int durChapterPage) {
        this.durChapterPage = durChapterPage;
    }

    public void setGroup(int group) {
        this.group = group;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setNoteUrl(String noteUrl) {
        this.noteUrl = noteUrl;
    }

    public void setAllowUpdate(boolean allowUpdate) {
        this.allowUpdate = allowUpdate;
    }

    public BookInfoBean getBookInfoBean() {
        return bookInfoBean;
    }

    /**
     * The copy gets its own BookInfoBean, so changing one book's info leaves the other's alone.
     */
    @Override
    public BookShelfBean clone() {
        try {
            // Primitives are copied and Strings are shared because they are immutable; only
            // bookInfoBean needs its own copy.
            BookShelfBean bookShelfBean = (BookShelfBean) super.clone();
            bookShelfBean.bookInfoBean = bookInfoBean.clone();
            return bookShelfBean;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
