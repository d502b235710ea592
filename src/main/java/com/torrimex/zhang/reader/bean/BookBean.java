/*
 * Plain serializable holder of a book's listed fields, with no logic.
 */
package com.torrimex.zhang.reader.bean;

import java.io.Serializable;

public class BookBean implements Serializable {
    public String title;
    public String author;
    public String id;
    public String latelyFollower;
    public String retentionRatio;
}
