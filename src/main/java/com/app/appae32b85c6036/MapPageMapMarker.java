package com.app.appae32b85c6036;

// The map of a map page's places (urlData marked "mappagedir"), as DirectoryMapMarker shows them.
public class MapPageMapMarker extends DirectoryMapMarker {
}
