// Stand-in for Chromium's support_lib_boundary StaticsBoundaryInterface (not served): a type only.
package org.chromium.support_lib_boundary;

public interface StaticsBoundaryInterface {
}
