package com.obdarex.her.audio.event;

/**
 * A voice (AI) request to search and play audio: what kind of search, for which channel, with the
 * spoken text and the channel name.
 */
public class AudioAiSearchEvent {

    /**
     * searchType and displayType are fixed at construction; sourceText and typeName are set
     * afterwards and stay null until then.
     */
    private int searchType;
    private int displayType;
    private String sourceText;
    private String typeName;

    public AudioAiSearchEvent(int searchType, int displayType) {
        this.searchType = searchType;
        this.displayType = displayType;
    }

    public int getSearchType() {
        return searchType;
    }

    public int getDisplayType() {
        return displayType;
    }

    public String getSourceText() {
        return sourceText;
    }

    public void setSourceText(String sourceText) {
        this.sourceText = sourceText;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}
