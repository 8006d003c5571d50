// Stand-in for AndroidAutoSize's CancelAdapt: marker for screens that opt out of screen adaptation
// (this stand-in adapts nothing).
package me.jessyan.autosize.internal;

public interface CancelAdapt {
}
