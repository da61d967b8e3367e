// Stand-in for Chromium's support_lib_boundary ProfileStoreBoundaryInterface (not served): a type only.
package org.chromium.support_lib_boundary;

public interface ProfileStoreBoundaryInterface {
}
