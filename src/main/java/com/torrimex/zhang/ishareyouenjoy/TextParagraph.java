/*
 * Immutable value holding one row's text, the index of its book or chapter and its character
 * offset there, as SearchAdapter lists and filters them.
 */
package com.torrimex.zhang.ishareyouenjoy;

/**
 * One line of a book list or chapter, with the book or chapter index and its offset there.
 */
public class TextParagraph {
    private final String name;
    private final int index;
    private final int offset;

    public TextParagraph(String name, int index, int offset) {
        this.name = name;
        this.index = index;
        this.offset = offset;
    }

    public String getName() {
        return name;
    }

    public int getIndex() {
        return index;
    }

    public int getOffset() {
        return offset;
    }
}
