package com.pridavel.video.ui.room.model;

import com.pridavel.video.ui.room.viewmodel.RoomServices;

/**
 * The room endpoints under the name CreateRoomViewMode uses; they are declared in RoomServices.
 */
public interface RoomService extends RoomServices {
}
