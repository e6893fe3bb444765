// Replacement for Apache Cordova's ConfigXmlParser: reads res/xml/config.xml.
package org.apache.cordova;

import android.content.Context;
import android.content.res.XmlResourceParser;

import org.xmlpull.v1.XmlPullParser;

import java.util.ArrayList;

public class ConfigXmlParser {

	private final ArrayList<PluginEntry> pluginEntries = new ArrayList<PluginEntry>();
	private final CordovaPreferences prefs = new CordovaPreferences();

	/**
	 * Unlike Cordova's parser, which logs a missing config.xml and returns, and prints read errors
	 * and keeps what it has read, this stub throws: getXml throws when the id is 0, and read
	 * errors come out as a RuntimeException.
	 */
	public void parse(Context context) {
		int id = context.getResources().getIdentifier("config", "xml", context.getPackageName());
		XmlResourceParser xml = context.getResources().getXml(id);
		try {
			String service = null;
			for (int event = xml.getEventType(); event != XmlPullParser.END_DOCUMENT; event = xml.next()) {
				if (event != XmlPullParser.START_TAG) {
					continue;
				}
				String tag = xml.getName();
				if (tag.equals("feature")) {
					service = xml.getAttributeValue(null, "name");
				} else if (tag.equals("param") && "android-package".equals(xml.getAttributeValue(null, "name"))) {
					pluginEntries.add(new PluginEntry(service, xml.getAttributeValue(null, "value")));
				} else if (tag.equals("preference")) {
					prefs.set(xml.getAttributeValue(null, "name"), xml.getAttributeValue(null, "value"));
				}
			}
		} catch (Exception e) {
			throw new RuntimeException("config.xml can't be read", e);
		}
	}

	public ArrayList<PluginEntry> getPluginEntries() {
		return pluginEntries;
	}

	public CordovaPreferences getPreferences() {
		return prefs;
	}
}
