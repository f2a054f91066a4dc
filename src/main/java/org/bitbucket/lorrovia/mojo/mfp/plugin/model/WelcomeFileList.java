/*
 * Holds one welcome-file value that XStream maps to and from a welcome-file-list element.
 */
package org.bitbucket.lorrovia.mojo.mfp.plugin.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * model for web.xml's welcome file list
 */
@XStreamAlias("welcome-file-list")
public class WelcomeFileList {

    /**
     * Written as a welcome-file child element instead of the field name.
     */
    @XStreamAlias("welcome-file")
    private String welcomeFile;

    public String getWelcomeFile() {
        return welcomeFile;
    }

    public void setWelcomeFile(String welcomeFile) {
        this.welcomeFile = welcomeFile;
    }
}
