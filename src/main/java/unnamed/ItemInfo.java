/*
 * A binder interface, since it extends IInterface, that gives an item's id, name, description,
 * extras, metadata and item list.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;

import java.util.List;

public interface ItemInfo extends IInterface {
    String getDescription();

    Bundle getExtras();

    List getItems();

    String getId();

    String getName();

    ItemMetadata getMetadata();
}
