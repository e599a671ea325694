/*
 * Binds a list of Circuit entries to recycled list rows, where one row layout holds five
 * alternative sections: circuit content, loading, ad, new-circuit and no-bookmarks info. getView
 * inflates a row once, caches its child views in a CircuitHolder stored as the row tag, then picks
 * the section from the entry's item type and fills it. Username and statistics styling, the ad
 * text and date formatting come from the shared CallaTo instance. Taps on a row's thumbnail, menu
 * and username go to ContentList with the row position, which each of those views carries in its
 * tag.
 */
package com.qualenia;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

public class CircuitAdapter extends ArrayAdapter<Circuit>
{  
    private int theLayoutResourceId;
    private Context theContext;
    private List<Circuit> theCircuits;
    
    /**
     * Receives the click callbacks for document, menu and user taps.
     */
    private ContentList theContentList;
    
    private CallaTo theCallaTo;
    
    /**
     * Description line limits: example documents get 5 lines, and every other content row gets 3.
     */
    private int MAX_DESCRIPTION_LINES_REGULAR = 3;
    private int MAX_DESCRIPTION_LINES_EXAMPLE = 5;
    
    private int theColorGray;
    private int theColorDate;
    private int theColorDescription;
    private int theColorTitle;
    
    public CircuitAdapter(Context context, int layoutResourceId, List<Circuit> circuits, ContentList contentList, CallaTo callaTo)
    {
        super(context, layoutResourceId, circuits);

        this.theCircuits = circuits;
        this.theLayoutResourceId = layoutResourceId;
        this.theContext = context;
        
        this.theContentList = contentList;
        
        this.theCallaTo = callaTo;
     
        // Colors are parsed once here so they need not be parsed again for each row.
        this.theColorGray = Color.parseColor("#555555");
        this.theColorDate = Color.parseColor("#33b5e5");
        this.theColorDescription = Color.parseColor("#888888");
        this.theColorTitle = Color.parseColor("#eeeeee");
        
    }
    
    /**
     * Shows only the ad section, with the symbol_puzzle_logo drawable, a fixed title and the
     * supplied ad text as description. Every other section is hidden because the row may have been
     * recycled from another kind.
     */
    private void setAdViewParams(CircuitHolder holder, String ad)
    {
        holder.theContentView.setVisibility(View.GONE);
        holder.theLoadingView.setVisibility(View.GONE);
        holder.theNewCircuitView.setVisibility(View.GONE);
        holder.theNoBookmarksInfoView.setVisibility(View.GONE);
        
        holder.theAdView.setVisibility(View.VISIBLE);
        
        holder.theAdThumbnailView.setImageResource(R.drawable.symbol_puzzle_logo);
        // Height and width are both set from CallaTo.dip(64), giving a square thumbnail.
        holder.theAdThumbnailView.getLayoutParams().height = CallaTo.dip(64);
        holder.theAdThumbnailView.getLayoutParams().width = CallaTo.dip(64);
        
        holder.theAdTitleView.setText(CallaTo.NO_RES("Circuit Jam"));
        
        holder.theAdDescriptionView.setText(ad);
    }
    
    /**
     * Shows only the new-circuit section; the other four are hidden so a recycled row keeps no
     * earlier section visible.
     */
    private void setNewCircuitViewParams(CircuitHolder holder)
    {
        holder.theContentView.setVisibility(View.GONE);
        holder.theLoadingView.setVisibility(View.GONE);
        holder.theNewCircuitView.setVisibility(View.VISIBLE);
        holder.theNoBookmarksInfoView.setVisibility(View.GONE);
        holder.theAdView.setVisibility(View.GONE);
    }
    
    /**
     * Same pattern as the new-circuit case, leaving only the no-bookmarks info section visible.
     */
    private void setNoBookmarksInfoViewParams(CircuitHolder holder)
    {
        holder.theContentView.setVisibility(View.GONE);
        holder.theLoadingView.setVisibility(View.GONE);
        holder.theNewCircuitView.setVisibility(View.GONE);
        holder.theNoBookmarksInfoView.setVisibility(View.VISIBLE);
        holder.theAdView.setVisibility(View.GONE);
    }
    
    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        View row = convertView;

        CircuitHolder holder = null;

        // A null convertView means no row is available for reuse, so the layout is inflated and
        // its child views are looked up once. Recycled rows get the cached holder back from their
        // tag instead.
        if (row == null)
        {
            // The context must be an Activity, since it is cast to one to get the inflater; any
            // other Context fails here with ClassCastException.
            LayoutInflater inflater = ((Activity) (this.theContext)).getLayoutInflater();
            row = inflater.inflate(theLayoutResourceId, parent, false);
            
            holder = new CircuitHolder();
            holder.theThumbnailView = (ImageView)row.findViewById(R.id.imgIcon);
            holder.theTitleView = (TextView)row.findViewById(R.id.txtTitle);
            holder.theDateView = (TextView)row.findViewById(R.id.txtDate);
            // Both description views are cast to EllipsizingTextView, so the layout must use that
            // class for txtDescription and txtAdDescription.
            holder.theDescriptionView = (EllipsizingTextView)row.findViewById(R.id.txtDescription);
            holder.theLabelView = (TextView)row.findViewById(R.id.txtLabel);
            holder.theMenuView = (ImageView)row.findViewById(R.id.imgMenu);
            
            holder.theBookmarkCountView = (TextView)row.findViewById(R.id.txtBookmarkCount);
            holder.theCommentCountView = (TextView)row.findViewById(R.id.txtCommentCount);
            holder.theViewCountView = (TextView)row.findViewById(R.id.txtViewCount);
            holder.theTimeSpentCountView = (TextView)row.findViewById(R.id.txtTimeSpentCount);
            
            holder.theBookmarkIconView = (ImageView)row.findViewById(R.id.imgBookmark);
            holder.theCommentIconView = (ImageView)row.findViewById(R.id.imgComment);
            holder.theViewIconView = (ImageView)row.findViewById(R.id.imgView);
            holder.theTimeSpentIconView = (ImageView)row.findViewById(R.id.imgTimeSpent);
            
            holder.theUsernameView = (TextView)row.findViewById(R.id.txtUsername);
            holder.theTopPadView = (LinearLayout)row.findViewById(R.id.viewPad);
            holder.theStatisticsView = (LinearLayout)row.findViewById(R.id.linStatistics);
            holder.thePrivateView = (LinearLayout)row.findViewById(R.id.linPrivate);
            
            holder.theContentView = (LinearLayout)row.findViewById(R.id.linContent);                        
            holder.theLoadingView = (LinearLayout)row.findViewById(R.id.linLoading);
            holder.theNewCircuitView = (LinearLayout)row.findViewById(R.id.linNewCircuit);
            holder.theNoBookmarksInfoView = (LinearLayout)row.findViewById(R.id.linNoBookmarksInfo);
            holder.theAdView = (LinearLayout)row.findViewById(R.id.linAd);
            
            holder.theAdThumbnailView = (ImageView)row.findViewById(R.id.imgAdIcon);
            holder.theAdTitleView = (TextView)row.findViewById(R.id.txtAdTitle);
            holder.theAdDescriptionView = (EllipsizingTextView)row.findViewById(R.id.txtAdDescription);
            
            // Storing the holder as the tag is what lets the else branch recover it when the row
            // is recycled.
            row.setTag(holder);
        }
        else
        {
            holder = (CircuitHolder)row.getTag();
        }

        Circuit circuit = theCircuits.get(position);
        
        // The item type picks the section: ad, new-circuit and no-bookmarks each have a helper.
        // Loading and every other value, including ITEM_TYPE_CIRCUIT and ITEM_TYPE_NONE, fall to
        // the last branch.
        int type = circuit.getItemType();
        
        if (type == Circuit.ITEM_TYPE_AD)
        {
            // The ad text is fetched from CallaTo on every bind and is not stored in the Circuit
            // entry.
            setAdViewParams(holder, this.theCallaTo.getDisplayAd());
        }
        else if (type == Circuit.ITEM_TYPE_NEW_CIRCUIT)
        {
            setNewCircuitViewParams(holder);
        }
        else if (type == Circuit.ITEM_TYPE_NO_BOOKMARKS_INFO)
        {
            setNoBookmarksInfoViewParams(holder);
        }
        else
        {        
            // A loading entry shows only the loading section and skips the fill below. Any other
            // type reaching here shows the content section, e.g. type 2 shows loading while type 0
            // shows content.
            holder.theContentView.setVisibility((type == Circuit.ITEM_TYPE_LOADING) ? View.GONE : View.VISIBLE);
            holder.theLoadingView.setVisibility((type == Circuit.ITEM_TYPE_LOADING) ? View.VISIBLE : View.GONE);
            holder.theAdView.setVisibility(View.GONE);
            holder.theNewCircuitView.setVisibility(View.GONE);
            holder.theNoBookmarksInfoView.setVisibility(View.GONE);
            
            if (type != Circuit.ITEM_TYPE_LOADING)
            {
                holder.theTitleView.setText(circuit.theTitle);    
                
                theCallaTo.setUsernameStyle(circuit.theUsername, holder.theUsernameView);

                // Private documents hide the statistics bar and show the private marker; public
                // ones show the bar with icons and counts styled by CallaTo.
                if (circuit.thePrivacyStatus == Circuit.DOC_PRIVACY_PRIVATE)
                {
                    holder.theStatisticsView.setVisibility(View.GONE);
                    holder.thePrivateView.setVisibility(View.VISIBLE);
                }
                else
                {
                    holder.thePrivateView.setVisibility(View.GONE);
                    holder.theStatisticsView.setVisibility(View.VISIBLE);
                    theCallaTo.setCircuitStatisticsStyle(circuit,
                                                              holder.theBookmarkIconView,
                                                              holder.theCommentIconView,
                                                              holder.theViewIconView,
                                                              holder.theTimeSpentIconView,
                                                              holder.theBookmarkCountView,
                                                              holder.theCommentCountView,
                                                              holder.theViewCountView,
                                                              holder.theTimeSpentCountView);
                }
                
                // theDescription must be non-null because length() is called on it; an empty
                // description hides the view rather than leaving blank lines.
                if (circuit.theDescription.length() > 0)
                {
                    holder.theDescriptionView.setVisibility(View.VISIBLE);
                    holder.theDescriptionView.setText(circuit.theDescription);
                }
                else
                {
                    holder.theDescriptionView.setVisibility(View.GONE);
                }
                
                // Must run after the privacy block, because example documents also hide the
                // private marker and statistics that the block may have just shown. The other
                // branch need not restore those two, since the privacy block sets them on every
                // bind.
                if (circuit.theLabel == Circuit.DOC_LABEL_OWN_EXAMPLE)
                {
                    holder.theTopPadView.setVisibility(View.GONE);
                    holder.theUsernameView.setVisibility(View.GONE);
                    holder.theDateView.setVisibility(View.GONE);
                    holder.thePrivateView.setVisibility(View.GONE);
                    holder.theStatisticsView.setVisibility(View.GONE);
                    
                    holder.theDescriptionView.setMaxLines(MAX_DESCRIPTION_LINES_EXAMPLE);
                }
                else
                {
                    holder.theTopPadView.setVisibility(View.VISIBLE);
                    holder.theUsernameView.setVisibility(View.VISIBLE);
                    holder.theDateView.setVisibility(View.VISIBLE);
                    holder.theDescriptionView.setMaxLines(MAX_DESCRIPTION_LINES_REGULAR);                    
                }
                
                // The modified date is set even when the date view is hidden for example
                // documents.
                holder.theDateView.setText(CallaTo.formatDateTimePassed(circuit.theDateModified, true));     
                
                // Community labels never show the label view; other labels show the "large" marker
                // only when theTooLarge is nonzero, e.g. 1 shows it and 0 hides it.
                if (circuit.theLabel == Circuit.DOC_LABEL_COMMUNITY ||
                    circuit.theLabel == Circuit.DOC_LABEL_OWN_COMMUNITY)
                {
                    holder.theLabelView.setVisibility(View.GONE);
                }
                else
                {    
                    if (circuit.theTooLarge != 0)
                    {
                        holder.theLabelView.setVisibility(View.VISIBLE);
                        holder.theLabelView.setText(theCallaTo.OS_RES("large"));
                    }
                    else
                    {
                        holder.theLabelView.setVisibility(View.GONE);
                    }  
                }
                // Falls back to the icon drawable when createBitmap produced no bitmap, so a
                // recycled row never keeps the previous entry's thumbnail.
                if (circuit.theBitmap != null)
                {
                    holder.theThumbnailView.setImageBitmap(circuit.theBitmap);
                }
                else
                {
                    holder.theThumbnailView.setImageResource(R.drawable.icon);
                }    

                // The position goes into the view's tag and the listener reads it back at click
                // time, so a recycled view reports the position it is bound to now. A new listener
                // is created on every bind.
                holder.theThumbnailView.setTag(position);
                holder.theThumbnailView.setOnClickListener(new View.OnClickListener()
                {
                    public void onClick(View v)
                    {
                        theContentList.onClickDocument((Integer)v.getTag());
                    }
                });
                
                // theMenuItems must be non-null; an empty array hides the menu button, and its tag
                // and listener are then left as they were.
                if (circuit.theMenuItems.length > 0)
                {
                    holder.theMenuView.setVisibility(View.VISIBLE);
                    holder.theMenuView.setTag(position);
                    holder.theMenuView.setOnClickListener(new View.OnClickListener()
                    {
                        public void onClick(View v)
                        {
                            theContentList.onClickMenu((Integer)v.getTag());
                        }
                    });
                }
                else
                {
                    holder.theMenuView.setVisibility(View.GONE);   
                }
                
                // Username taps use the same tag scheme, passing the row position to
                // ContentList.onClickUser.
                holder.theUsernameView.setTag(position);
                holder.theUsernameView.setOnClickListener(new View.OnClickListener()
                {
                    public void onClick(View v)
                    {
                        theContentList.onClickUser((Integer)v.getTag());
                    }
                });
            }
        }

        return row;
    }

    /**
     * Caches each row's child views so findViewById runs only when a row is first inflated; one
     * instance is stored as the tag of each inflated row.
     */
    static class CircuitHolder
    {
        public ImageView theThumbnailView;
        public TextView theTitleView;
        public TextView theBookmarkCountView;
        public TextView theCommentCountView;
        public TextView theViewCountView;
        public TextView theTimeSpentCountView;
        public TextView theDateView;
        public TextView theDescriptionView;
        public TextView theLabelView;
        public ImageView theMenuView;
        public ImageView theBookmarkIconView;
        public ImageView theCommentIconView;
        public ImageView theViewIconView;
        public ImageView theTimeSpentIconView;
        public TextView theUsernameView;
        public LinearLayout theTopPadView;
        public LinearLayout theStatisticsView;
        public LinearLayout thePrivateView;
        
        /**
         * The five section containers, of which getView leaves exactly one visible per row.
         */
        public LinearLayout theContentView;

        public LinearLayout theLoadingView;

        public LinearLayout theNewCircuitView;
        
        public LinearLayout theNoBookmarksInfoView;
        
        public LinearLayout theAdView;
        /**
         * Children of the ad section, filled only by setAdViewParams.
         */
        public ImageView theAdThumbnailView;
        public TextView theAdTitleView;
        public TextView theAdDescriptionView;
    }
}
