package com.weltanex.ajly.entity;

/**
 * One answer of a question step: its text, the step it leads to, and the step's pain, possible
 * illnesses and department.
 */
public class Choose {
    private int flag;
    private String choice;
    private String id;
    private String pain;
    private String maybeill;
    private String depart;

    /**
     * The five string arguments follow one another. Swapping two of them compiles without error
     * but shows the wrong text.
     */
    public Choose(int flag, String choice, String id, String pain, String maybeill, String depart) {
        this.flag = flag;
        this.choice = choice;
        this.id = id;
        this.pain = pain;
        this.maybeill = maybeill;
        this.depart = depart;
    }

    public String getChoice() {
        return choice;
    }

    public String getId() {
        return id;
    }

    public String getPain() {
        return pain;
    }
}
