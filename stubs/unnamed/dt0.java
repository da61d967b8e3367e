// Stands in for AndroidX Fragment's FragmentManager.LaunchedFragmentInfo (not public): the fragment's key.
package unnamed;

public class dt0 {
    public String a;
}
