/*
 * Lists language choices; toString gives each one's suffix string, an empty one for DEFAULT.
 */
package org.bitbucket.lorrovia.mojo.mfp.plugin.model;

/**
 * create for add language
 */
public enum Messages {

    DEFAULT(""), EN("_en"), KO("_ko"), ZH("_zh");

    private String code;

    Messages(String code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return code;
    }
}
