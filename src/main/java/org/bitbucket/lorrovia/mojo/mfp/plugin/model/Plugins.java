package org.bitbucket.lorrovia.mojo.mfp.plugin.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.util.ArrayList;
import java.util.List;

/**
 * model for a plugin list: the catalogue and a project's installed list
 */
@XStreamAlias("plugins")
public class Plugins {

    /**
     * the plugins, one plugin element each
     */
    @XStreamImplicit
    private List<Plugin> plugins;

    /**
     * XStream leaves the list null when the element holds no plugin, so an empty list is made here.
     *
     * @return the mutable plugin list
     */
    public List<Plugin> getPlugins() {
        if (plugins == null) {
            plugins = new ArrayList<Plugin>();
        }
        return plugins;
    }

    public void setPlugins(List<Plugin> plugins) {
        this.plugins = plugins;
    }
}
