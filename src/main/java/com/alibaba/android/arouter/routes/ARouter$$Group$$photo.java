package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

import app.photo.PhotoPreviewActivity;
import app.photo.gallery.GalleryActivity;
import app.photo.picture.PhotoPictureActivity;
import com.mc.cpyr.module_photo.fragment.CameraPreviewFragment;

/**
 * Routes in the "photo" group (the group had no table): three activities and the camera page, a fragment.
 */
public class ARouter$$Group$$photo implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/photo/picture", RouteMeta.build(RouteType.ACTIVITY, PhotoPictureActivity.class, "/photo/picture", "photo", null, -1, Integer.MIN_VALUE));
    atlas.put("/photo/gallery", RouteMeta.build(RouteType.ACTIVITY, GalleryActivity.class, "/photo/gallery", "photo", null, -1, Integer.MIN_VALUE));
    atlas.put("/photo/preview", RouteMeta.build(RouteType.ACTIVITY, PhotoPreviewActivity.class, "/photo/preview", "photo", null, -1, Integer.MIN_VALUE));
    atlas.put("/photo/camera", RouteMeta.build(RouteType.FRAGMENT, CameraPreviewFragment.class, "/photo/camera", "photo", null, -1, Integer.MIN_VALUE));
  }
}
