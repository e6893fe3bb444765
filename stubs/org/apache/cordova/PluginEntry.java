// Replacement for Apache Cordova's PluginEntry: a <feature> of config.xml.
package org.apache.cordova;

public class PluginEntry {

	public final String service;
	public final String pluginClass;

	public PluginEntry(String service, String pluginClass) {
		this.service = service;
		this.pluginClass = pluginClass;
	}
}
