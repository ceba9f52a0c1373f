/*
 * Shows a list of PhotoInfo entries in a RecyclerView, in one of two modes. In mode 10000, the
 * default, cells are view-only: the delete icon is hidden and a tap opens the photo full screen.
 * In any other mode each photo gets a delete icon, and an add cell follows the photos while fewer
 * than maxCount are shown. Tapping the add cell hands a PhotoResultListener to the AdapterCallback
 * and asks it for photos; selected photos come back through addPhoto.
 */
package com.evrevex.takephoto;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import mimedex.chengfangtong.model.ImageJson;
import mimedex.chengfangtong.util.CommonUtil;

public class PhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    private Context context = null;
    private LayoutInflater inflater = null;
    /**
     * The constructor stores the list it is given, not a copy, so adds and removes here also
     * change the caller's list.
     */
    List<PhotoInfo> photos = new ArrayList<PhotoInfo>();
    private AdapterCallback callback = null;
    /**
     * Mode is read on every count, type, create and bind call, so changing it takes effect only
     * once the RecyclerView rebinds.
     */
    private int mode = 10000;
    /**
     * Enforced by addPhoto and by the add cell's visibility. Lists passed through the constructor
     * or setPhotos are not trimmed to it.
     */
    private  int maxCount=9;


    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public int getMaxCount() {
        return maxCount;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public PhotoAdapter(Context context, List<PhotoInfo> photos, AdapterCallback callback) {
        this(context, photos, callback,10000);
    }

    public PhotoAdapter(Context context, List<PhotoInfo> photos, AdapterCallback callback,int mode) {
        this.context = context;
        this.photos = photos;
        this.callback = callback;
        this.mode=mode;
        inflater = LayoutInflater.from(this.context);
    }


    @Override
    public int getItemCount() {
        // Example with maxCount 9: 4 photos give 5 cells, the fifth being the add cell. 9 photos
        // give exactly 9 cells, so the add cell disappears once the limit is reached.
        if(getMode()==10000){
            return this.photos.size();
        }
        int count = this.photos.size();
        if (count == getMaxCount()) {
            count=getMaxCount();
        } else {
            count++;
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        if(getMode()==10000){
            return 1;
        }
        int count = this.photos.size();
        // The add cell sits just past the last photo, so its position equals the photo count. Type
        // 0 marks the add cell and type 1 a photo cell, which onCreateViewHolder relies on.
        if (position == count ){
            return 0;
        }
        return 1;
    }

    public List<PhotoInfo> getPhotos() {
        return photos;
    }

    public void setPhotos(ArrayList<PhotoInfo> photos) {
        // Replaces the list reference rather than copying items, then rebinds every cell.
        this.photos=photos;
        notifyDataSetChanged();
    }

    public void addPhoto(PhotoInfo photoInfo) {
        // Photos beyond maxCount are dropped without notice.
        if(this.photos.size()<getMaxCount()){
            this.photos.add(photoInfo);
            notifyDataSetChanged();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if(getMode()==10000){
            return new PhotoAdapter.PhotoViewHolder(inflater.inflate(R.layout.item_adapter_photo_list,parent,false));
        }
        if (viewType == 0) {
            return  new PhotoAdapter.AddViewHolder(inflater.inflate(R.layout.item_photo_add,parent,false));
        } else  {
            return  new PhotoAdapter.PhotoViewHolder(inflater.inflate(R.layout.item_adapter_photo_list,parent,false));
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if(getMode()==10000){
            if(holder instanceof PhotoViewHolder){
                String photoPath="";
                // Uses the first non-empty of the thumbnail, original and crop paths. PhotoInfo
                // getters turn null into an empty string, so these checks also cover unset fields.
                // A null entry leaves the path empty.
                PhotoInfo photoInfo=getPhotos().get(position);
                if(photoInfo!=null){
                    photoPath=photoInfo.getThumbnailPath();
                    if(TextUtils.isEmpty(photoPath)){
                        photoPath=photoInfo.getOriginalPath();
                    }
                    if(TextUtils.isEmpty(photoPath)){
                        photoPath=photoInfo.getCropPath();
                    }
                }
                GlideUtils.loadImageWithPlaceholder(context,photoPath,((PhotoViewHolder) holder).imageView,R.drawable.add_road_book_take_img_photo);
                ((PhotoViewHolder) holder).deleteView.setVisibility(View.GONE);
                final String path=photoPath;
                ((PhotoViewHolder) holder).imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showBigImage(context, path);
                    }
                });
            }
            return;
        }
        if (holder instanceof PhotoViewHolder) {

            String photoPath="";
            PhotoInfo photoInfo=getPhotos().get(position);
            if(photoInfo!=null){
                photoPath=photoInfo.getThumbnailPath();
                if(TextUtils.isEmpty(photoPath)){
                    photoPath=photoInfo.getOriginalPath();
                }
                if(TextUtils.isEmpty(photoPath)){
                    photoPath=photoInfo.getCropPath();
                }
            }

            GlideUtils.loadImageWithPlaceholder(context,photoPath,((PhotoViewHolder) holder).imageView,R.drawable.add_road_book_take_img_photo);
            ((PhotoViewHolder) holder).deleteView.setVisibility(View.VISIBLE);
            // Captured at bind time: the delete handler reports this path to removePhoto, and the
            // image tap opens it.
            final String path=photoPath;
            ((PhotoViewHolder) holder).deleteView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getLayoutPosition reads the cell's position at click time instead of the
                    // bind-time position captured in this closure. The callback hears of the
                    // removal only after the list has changed and been refreshed.
                    getPhotos().remove(holder.getLayoutPosition());
                    notifyDataSetChanged();
                    callback.removePhoto(path);
                }
            });
            ((PhotoViewHolder) holder).imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showBigImage(context, path);
                }
            });
        }else if(holder instanceof AddViewHolder){
            ((AddViewHolder)holder).addImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is handed over before requestPhotos is called, so it is already
                    // in place when selected photos are reported.
                    callback.showPicker(new PhotoResultListener() {
                        @Override
                        public void onPhotoSelected(PhotoInfo photoInfo) {
                            PhotoAdapter.this.addPhoto(photoInfo);
                        }

                        @Override
                        public void onPhotosSelected(List<PhotoInfo> photos) {
                            // Only as many photos as there are free slots are taken, from the
                            // start of the list. Example: maxCount 9 with 6 photos shown and 5
                            // selected gives remainSize 3, so only the first 3 are added.
                            int remainSize=getMaxCount()-getPhotos().size();
                            int count=remainSize>=photos.size()?photos.size():remainSize;
                            for(int i=0;i<count;i++){
                                PhotoAdapter.this.addPhoto(photos.get(i));
                            }
                        }
                    });
                    // This is the add cell's bind-time position, which equals the photo count it
                    // was bound with.
                    callback.requestPhotos(position);
                }
            });
        }

    }

    /**
     * Opens the photo full-screen in the app's image viewer, as a one-image list.
     */
    private static void showBigImage(Context context, String path) {
        // Both ImageJson fields get the same path, and the object is passed on as Gson JSON text.
        ImageJson imageJson = new ImageJson();
        imageJson.filePath = path;
        imageJson.imgList = path;
        CommonUtil.showBigImagesWithStringList(context, new Gson().toJson(imageJson));
    }

    /**
     * Photo cell: the image plus a delete icon whose visibility is set on every bind according to
     * the mode.
     */
    public static class PhotoViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        ImageView deleteView;

        public PhotoViewHolder(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.iv_photo);
            deleteView=(ImageView) itemView.findViewById(R.id.iv_delete);
        }
    }
    /**
     * Add cell, created only for view type 0 outside mode 10000.
     */
    public static class AddViewHolder extends RecyclerView.ViewHolder {
        ImageView addImageView;
        public AddViewHolder(View itemView) {
            super(itemView);
            addImageView=(ImageView)itemView.findViewById(R.id.imageviewadd);
        }
    }
}
