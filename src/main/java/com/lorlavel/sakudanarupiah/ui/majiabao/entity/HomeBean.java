/*
 * The article feed model: the tests fill it from JSON with Gson, matching JSON keys to field
 * names. Each Articles is Parcelable, so it can be put into a Bundle or Intent.
 */
package com.lorlavel.sakudanarupiah.ui.majiabao.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class HomeBean {
    /**
     * There is no setter, so only a reflection-based parser fills this; it stays null when the
     * JSON has no articles field.
     */
    private List<Articles> articles;

    public List<Articles> getArticles() {
        return articles;
    }

    public static class Articles implements Parcelable {
        private String title;
        private String imageUrl;
        private String time;
        private String content;

        /**
         * Reads the four strings in exactly the order writeToParcel writes them; reordering either
         * side swaps the field values without any error.
         */
        protected Articles(Parcel in) {
            title = in.readString();
            imageUrl = in.readString();
            time = in.readString();
            content = in.readString();
        }

        public static final Creator<Articles> CREATOR = new Creator<Articles>() {
            @Override
            public Articles createFromParcel(Parcel in) {
                return new Articles(in);
            }

            @Override
            public Articles[] newArray(int size) {
                return new Articles[size];
            }
        };

        public String getTitle() {
            return title;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getTime() {
            return time;
        }

        public String getContent() {
            return content;
        }

        @Override
        public int describeContents() {
            // No file descriptors are written, so the flags are 0.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(title);
            dest.writeString(imageUrl);
            dest.writeString(time);
            dest.writeString(content);
        }
    }
}
