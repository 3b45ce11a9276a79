package com.bribefen.taggedintpropertyeditor;

import java.beans.PropertyEditorSupport;

/**
 * A JavaBeans property editor for an int property that takes a few named values. Each value is
 * shown under its display name and written into generated code as its own initialization string.
 * Values without a tag are shown and written as the plain int.
 */
public class TaggedIntPropertyEditor extends PropertyEditorSupport {

    /**
     * One named value: the name shown in the editor, the int, and the Java code that gives it.
     */
    public static class TaggedInt {

        private final String displayName;
        private final int value;
        private final String javaInitializationString;

        public TaggedInt(String displayName, int value, String javaInitializationString) {
            this.displayName = displayName;
            this.value = value;
            this.javaInitializationString = javaInitializationString;
        }
    }

    private final TaggedInt[] tags;

    public TaggedIntPropertyEditor(TaggedInt[] tags) {
        this.tags = tags;
    }

    /**
     * The display names, in the order of the tags.
     */
    @Override
    public String[] getTags() {
        String[] names = new String[tags.length];
        for (int i = 0; i < tags.length; i++) {
            names[i] = tags[i].displayName;
        }
        return names;
    }

    @Override
    public String getAsText() {
        TaggedInt tag = tagOfValue();
        return tag != null ? tag.displayName : super.getAsText();
    }

    /**
     * Sets the value of the tag with this display name.
     * @throws IllegalArgumentException if no tag has that name
     */
    @Override
    public void setAsText(String text) {
        for (TaggedInt tag : tags) {
            if (tag.displayName.equals(text)) {
                setValue(tag.value);
                return;
            }
        }
        throw new IllegalArgumentException("No tag named \"" + text + "\".");
    }

    @Override
    public String getJavaInitializationString() {
        TaggedInt tag = tagOfValue();
        return tag != null ? tag.javaInitializationString : String.valueOf(getValue());
    }

    private TaggedInt tagOfValue() {
        for (TaggedInt tag : tags) {
            if (Integer.valueOf(tag.value).equals(getValue())) {
                return tag;
            }
        }
        return null;
    }
}
