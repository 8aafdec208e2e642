// Stand-in for the AdMob SDK's Ad (com.google.ads), which no registry serves: the ad a listener is told about.
package com.google.ads;

public interface Ad {
}
