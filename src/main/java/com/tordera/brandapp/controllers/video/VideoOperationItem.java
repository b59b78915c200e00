/*
 * Visitor: each operation option calls the overload for its own type.
 */
package com.tordera.brandapp.controllers.video;

public interface VideoOperationItem {
    void execute(ChinaVideoOperationOption chinaVideoOption);

    void execute(OthersVideoOperationOption otherVideoOption);
}
