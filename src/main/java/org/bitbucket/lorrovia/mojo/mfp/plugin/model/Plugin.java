package org.bitbucket.lorrovia.mojo.mfp.plugin.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * model for one framework plugin
 */
@XStreamAlias("plugin")
public class Plugin {

    /**
     * the plugin's name
     */
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
