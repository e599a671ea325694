/*
 * Builds the list rows for `Circuit` items. Inflated rows are reused through a `CircuitHolder`
 * kept in each row's tag. Every row layout holds six alternative panels (content, loading, new
 * circuit, no bookmarks, no trash, ad), and `getView` picks one from the item type before any data
 * is filled in. Only regular items go on to fill the title, username, privacy or statistics,
 * description, date, label and thumbnail. Username and statistics styling is handed to `CallaTo`.
 * Clicks on the thumbnail, menu and username go to `ContentList` as the row position, which is
 * read back from each clicked view's tag.
 */
package com.callato;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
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
	/**
	 * Caches the `findViewById` results for one inflated row, so a recycled row skips the lookups;
	 * `getView` stores it with `row.setTag`.
	 */
	public static class CircuitHolder
	{
		// The default content
		public ImageView theThumbnailView;
		public TextView theTitleView;
		public TextView theDateView;
		public TextView theDescriptionView;
		public TextView theLabelView;
		public LinearLayout theUserAndDate;
		public ImageView theMenuView;
		public TextView theBookmarkCountView;
		public TextView theCommentCountView;
		public TextView theViewCountView;
		public TextView theTimeSpentCountView;
		public ImageView theBookmarkIconView;
		public ImageView theCommentIconView;
		public ImageView theViewIconView;
		public ImageView theTimeSpentIconView;
		public TextView theUsernameView;
		public LinearLayout theStatisticsView;
		public LinearLayout thePrivateView;
		public ImageView thePrivateImageView;
		public TextView thePrivateTextView;
		
		/**
		 * These six panels are alternatives, and each branch of `getView` sets the visibility of
		 * all six so that exactly one shows, whatever a recycled row displayed before.
		 */
		public LinearLayout theContentView;	
		public LinearLayout theLoadingView;
		public LinearLayout theNewCircuitView;
		public LinearLayout theNoBookmarksInfoView;
		public LinearLayout theNoTrashInfoView;
		
		// The ad views
		public LinearLayout theAdView;
		public ImageView theAdThumbnailView;
		public TextView theAdTitleView;
		public TextView theAdDescriptionView;
	}
	
	/**
	 * Line cap for regular descriptions; example descriptions use `theMaxDescriptionLinesExample`
	 * instead.
	 */
	private int MAX_DESCRIPTION_LINES_REGULAR = 3;
	/**
	 * The value 5 only holds until the constructor replaces it with the resource value.
	 */
	private int theMaxDescriptionLinesExample = 5;

	private Context 					theContext;
	private int 						theLayoutResourceId;
	private List<Circuit> 				theCircuits;
	private ContentList 				theContentList;
	private CallaTo				theCallaTo;
	
	// Circuit statistics colors
	private int	theColorGray = Color.parseColor("#555555");
	private int theColorDate = Color.parseColor("#33b5e5");
	private int theColorDescription = Color.parseColor("#888888");
	private int theColorTitle = Color.parseColor("#eeeeee");
	
	public CircuitAdapter( Context p_Context, int p_LayoutResourceId, List<Circuit> p_Circuits, ContentList p_ContentList, CallaTo p_CallaTo ) 
	{
	    super( p_Context, p_LayoutResourceId, p_Circuits );
	    theCircuits = p_Circuits;
	    theLayoutResourceId = p_LayoutResourceId;
	    theContext = p_Context;
	    theContentList = p_ContentList;
	    theCallaTo = p_CallaTo;
	    
	    // Reads resources through `p_CallaTo`, so the constructor needs a non-null `CallaTo`;
	    // `theMaxDescriptionLinesExample` holds the resource integer from here on.
	    theMaxDescriptionLinesExample = p_CallaTo.getResources().getInteger( R.integer.max_description_lines_example );
	}
	
	// The ad display
	private void setAdViewParams( CircuitHolder p_Holder, String p_Description )
	{
		// Hides the other five panels first, because a recycled row may still show any of them.
		p_Holder.theContentView.setVisibility( View.GONE );
		p_Holder.theLoadingView.setVisibility( View.GONE );
		p_Holder.theNewCircuitView.setVisibility( View.GONE );
		p_Holder.theNoBookmarksInfoView.setVisibility( View.GONE );
		p_Holder.theNoTrashInfoView.setVisibility( View.GONE );
		p_Holder.theAdView.setVisibility( View.VISIBLE );

		// Set the image icon
		p_Holder.theAdThumbnailView.setImageResource( R.drawable.symbol_puzzle_logo );
		
		// Set the size
		p_Holder.theAdThumbnailView.getLayoutParams().height = CallaTo.dip( 64 );
		p_Holder.theAdThumbnailView.getLayoutParams().width = CallaTo.dip( 64 );
		
		// Set the content
		p_Holder.theAdTitleView.setText( CallaTo.NO_RES( "Circuit Jam" ) );
		// The description comes from the caller, which in `getView` is
		// `theCallaTo.getDisplayAd()`.
		p_Holder.theAdDescriptionView.setText( p_Description );
	}

	// Enable the new circuit view
	private void setNewCircuitViewParams( CircuitHolder p_Holder )
	{
		// Like the other panel setters, this sets all six panels rather than only the one it
		// shows, so nothing left over from a recycled row stays visible.
		p_Holder.theContentView.setVisibility( View.GONE );
		p_Holder.theLoadingView.setVisibility( View.GONE );
		p_Holder.theNewCircuitView.setVisibility( View.VISIBLE );
		p_Holder.theNoBookmarksInfoView.setVisibility( View.GONE );
		p_Holder.theNoTrashInfoView.setVisibility( View.GONE );
		p_Holder.theAdView.setVisibility( View.GONE );
	}

	// Enable the no bookmarks info view
	private void setNoBookmarksInfoViewParams( CircuitHolder p_Holder )
	{
		p_Holder.theContentView.setVisibility( View.GONE );
		p_Holder.theLoadingView.setVisibility( View.GONE );
		p_Holder.theNewCircuitView.setVisibility( View.GONE );
		p_Holder.theNoBookmarksInfoView.setVisibility( View.VISIBLE );
		p_Holder.theNoTrashInfoView.setVisibility( View.GONE );
		p_Holder.theAdView.setVisibility( View.GONE );
	}

	// Enable the no trash info view
	private void setNoTrashInfoViewParams( CircuitHolder p_Holder )
	{
		p_Holder.theContentView.setVisibility( View.GONE );
		p_Holder.theLoadingView.setVisibility( View.GONE );
		p_Holder.theNewCircuitView.setVisibility( View.GONE );
		p_Holder.theNoBookmarksInfoView.setVisibility( View.GONE );
		p_Holder.theNoTrashInfoView.setVisibility( View.VISIBLE );
		p_Holder.theAdView.setVisibility( View.GONE );
	}

	@Override
	public View getView( int p_Position, View p_ConvertView, ViewGroup p_Parent ) 
	{
		View row = p_ConvertView;
		CircuitHolder holder = null;
		if ( row == null ) 
		{
			// The context is cast to `Activity` to get its inflater, so the adapter must be built
			// with an `Activity` context; any other context throws `ClassCastException` here.
			LayoutInflater inflater = ( ( Activity ) theContext ).getLayoutInflater();
	        // `attachToRoot` is false because the list adds the returned row to the parent itself;
	        // the parent is passed only so the row's layout params are resolved.
	        row = inflater.inflate( theLayoutResourceId, p_Parent, false );
            holder = new CircuitHolder();
            holder.theThumbnailView = ( ImageView ) row.findViewById( R.id.imgIcon );
            holder.theTitleView = ( TextView ) row.findViewById( R.id.txtTitle );
            holder.theDateView = ( TextView ) row.findViewById( R.id.txtDate );
            // The cast needs the layout's `txtDescription` to be an `EllipsizingTextView`,
            // although the holder field is typed as a plain `TextView`.
            holder.theDescriptionView = ( EllipsizingTextView ) row.findViewById( R.id.txtDescription );
            holder.theLabelView = ( TextView ) row.findViewById( R.id.txtLabel );
            holder.theUserAndDate = ( LinearLayout ) row.findViewById( R.id.linUserAndDate );
            holder.theMenuView = ( ImageView ) row.findViewById( R.id.imgMenu );
            holder.theBookmarkCountView = ( TextView ) row.findViewById( R.id.txtBookmarkCount );
            holder.theCommentCountView = ( TextView ) row.findViewById( R.id.txtCommentCount );
            holder.theViewCountView = ( TextView ) row.findViewById( R.id.txtViewCount );
            holder.theTimeSpentCountView = ( TextView ) row.findViewById( R.id.txtTimeSpentCount );
            holder.theBookmarkIconView = ( ImageView ) row.findViewById( R.id.imgBookmark );
            holder.theCommentIconView = ( ImageView ) row.findViewById( R.id.imgComment );
            holder.theViewIconView = ( ImageView ) row.findViewById( R.id.imgView );
            holder.theTimeSpentIconView = ( ImageView ) row.findViewById( R.id.imgTimeSpent );
            holder.theUsernameView = ( TextView ) row.findViewById( R.id.txtUsername );
            holder.theStatisticsView = ( LinearLayout ) row.findViewById( R.id.linStatistics );
            holder.thePrivateView = ( LinearLayout ) row.findViewById( R.id.linPrivate );
            holder.thePrivateImageView = ( ImageView ) row.findViewById( R.id.imgPrivate );
            holder.thePrivateTextView = ( TextView ) row.findViewById( R.id.txtPrivate );
            holder.theContentView = ( LinearLayout ) row.findViewById( R.id.linContent );
            holder.theLoadingView = ( LinearLayout ) row.findViewById( R.id.linLoading );
            holder.theNewCircuitView = ( LinearLayout ) row.findViewById( R.id.linNewCircuit );
            holder.theNoBookmarksInfoView = ( LinearLayout ) row.findViewById( R.id.linNoBookmarksInfo );
            holder.theNoTrashInfoView = ( LinearLayout ) row.findViewById( R.id.linNoTrashInfo );
            holder.theAdView = ( LinearLayout ) row.findViewById( R.id.linAd );
            holder.theAdThumbnailView = ( ImageView ) row.findViewById( R.id.imgAdIcon );
            holder.theAdTitleView = ( TextView ) row.findViewById( R.id.txtAdTitle );
            // The same cast rule applies to `txtAdDescription`.
            holder.theAdDescriptionView = ( EllipsizingTextView ) row.findViewById( R.id.txtAdDescription );


            // The row's own tag holds the holder, while the thumbnail, menu and username views
            // carry their own tags (the position), so the two uses never collide.
            row.setTag( holder );
		} 
		else 
		{
            holder = ( CircuitHolder ) row.getTag();
		}

		// Items are read by position from the same list handed to the `ArrayAdapter` superclass.
		Circuit circuit = theCircuits.get( p_Position );
		
		// Get the item type
		int itemType = circuit.getItemType();
		
		// Special case when we want to display an advertisement
		if( itemType == Circuit.ITEM_TYPE_AD )
		{
			// Each special item type returns right after choosing its panel, so none of the
			// content fields below are touched for these rows.
			setAdViewParams( holder, theCallaTo.getDisplayAd() );
			return row;
		}
		else if( itemType == Circuit.ITEM_TYPE_NEW_CIRCUIT )
		{
			setNewCircuitViewParams( holder );
			return row;
		}	
		else if( itemType == Circuit.ITEM_TYPE_NO_BOOKMARKS_INFO )
		{
			setNoBookmarksInfoViewParams( holder );
			return row;
		}	
		else if( itemType == Circuit.ITEM_TYPE_NO_TRASH_INFO )
		{
			setNoTrashInfoViewParams( holder );
			return row;
		}	
		
		// First, set the state.
		holder.theContentView.setVisibility( itemType == Circuit.ITEM_TYPE_LOADING ? View.GONE : View.VISIBLE );
		holder.theLoadingView.setVisibility( itemType == Circuit.ITEM_TYPE_LOADING ? View.VISIBLE : View.GONE );
		
		// Always hide these views.
		holder.theAdView.setVisibility( View.GONE );
		holder.theNewCircuitView.setVisibility( View.GONE );
		holder.theNoBookmarksInfoView.setVisibility( View.GONE );
		holder.theNoTrashInfoView.setVisibility( View.GONE );
		
		// Do not set the values if we're in loading mode
		if( itemType == Circuit.ITEM_TYPE_LOADING )
		{
			// Loading rows return before any data binding, so their hidden content views keep
			// whatever a previous item left in them.
			return row;
		}
		
		holder.theTitleView.setText( circuit.theTitle );
		
		// Set the username style
		theCallaTo.setUsernameStyle( circuit.theUsername, holder.theUsernameView );
		
		// Set the private/unlisted status for this circuit
		boolean isPrivate = circuit.thePrivacyStatus == Circuit.DOC_PRIVACY_PRIVATE || circuit.thePrivacyStatus == Circuit.DOC_PRIVACY_UNLISTED ? true : false;
		
		if( isPrivate )
		{
			holder.theStatisticsView.setVisibility( View.GONE );
			holder.thePrivateView.setVisibility( View.VISIBLE );

			// Private shows "private" with a lock icon; any other status reaching here (unlisted)
			// shows "unlisted" with an unlock icon.
			if( circuit.thePrivacyStatus == Circuit.DOC_PRIVACY_PRIVATE )
			{
				holder.thePrivateTextView.setText( "private" );
				holder.thePrivateImageView.setImageResource( R.drawable.symbol_lock_half );
			}
			else
			{
				holder.thePrivateTextView.setText( "unlisted" );
				holder.thePrivateImageView.setImageResource( R.drawable.symbol_unlock_half );
			}
		}
		else
		{
			holder.thePrivateView.setVisibility( View.GONE );
			holder.theStatisticsView.setVisibility( View.VISIBLE );

			// Set the statistics styles
			theCallaTo.setCircuitStatisticsStyle( circuit, holder.theBookmarkIconView, holder.theCommentIconView, holder.theViewIconView, holder.theTimeSpentIconView, holder.theBookmarkCountView, holder.theCommentCountView, holder.theViewCountView, holder.theTimeSpentCountView );
		}
		
		// Remove/show the description depending on whether it's empty
		if( circuit.theDescription.length() > 0 )
		{
			holder.theDescriptionView.setVisibility( View.VISIBLE );
			holder.theDescriptionView.setText( circuit.theDescription );
		}
		else
		{
			holder.theDescriptionView.setVisibility( View.GONE );
		}
		
		// Show more lines and hide user, date and statistics when we're presenting an example, otherwise display the regular number of lines
		if( circuit.theLabel == Circuit.DOC_LABEL_OWN_EXAMPLE )
		{
			holder.theUserAndDate.setVisibility( View.GONE );
			holder.thePrivateView.setVisibility( View.GONE );
			holder.theStatisticsView.setVisibility( View.GONE );
			holder.theDescriptionView.setMaxLines( theMaxDescriptionLinesExample );
		}
		else
		{
			holder.theUserAndDate.setVisibility( View.VISIBLE );
			// Only the user and date row is restored here; the privacy and statistics visibility
			// set above is left as it is.
			holder.theDescriptionView.setMaxLines( MAX_DESCRIPTION_LINES_REGULAR );
		}
		
		// Set the date string
		holder.theDateView.setText( circuit.theGuiStringDateModified );
		
		// Set the label state/text
		if( circuit.theLabel == Circuit.DOC_LABEL_COMMUNITY || circuit.theLabel == Circuit.DOC_LABEL_OWN_COMMUNITY )
		{
			holder.theLabelView.setVisibility( View.GONE );
		}
		else
		{
			if( circuit.theTooLarge != 0 )
			{
				holder.theLabelView.setVisibility( View.VISIBLE );
				holder.theLabelView.setText( theCallaTo.OS_RES( "large" ) );
			}
			else
			{
				holder.theLabelView.setVisibility( View.GONE );
			}
		}
		
		// Fill the icon
		if( circuit.theBitmap != null )
		{
			holder.theThumbnailView.setImageBitmap( circuit.theBitmap );
		}
		else
		{
			// The fallback drawable also clears a bitmap left on a recycled thumbnail from another
			// item.
			holder.theThumbnailView.setImageResource( R.drawable.icon );
		}
		
		// Add the unique tag id
		holder.theThumbnailView.setTag( p_Position );
		
        holder.theThumbnailView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick( View p_View )
            {
            	theContentList.onClickDocument( ( Integer ) p_View.getTag() );
            }
        });
        
        // Add the options if needed
        if( circuit.theMenuItems.length >  0 )
        {
			holder.theMenuView.setVisibility( View.VISIBLE );
			holder.theMenuView.setTag( p_Position );
	        holder.theMenuView.setOnClickListener(new View.OnClickListener()
	        {
	            @Override
	            public void onClick( View p_View )
	            {
	            	theContentList.onClickMenu( ( Integer ) p_View.getTag() );
	            }
	        });
        }
        else
        {
        	holder.theMenuView.setVisibility( View.GONE );
        }
		
        // The username view is tagged and wired on every regular row, including own examples where
        // its user and date container is hidden.
        holder.theUsernameView.setTag( p_Position );
        holder.theUsernameView.setOnClickListener( new View.OnClickListener()
        {
            @Override
            public void onClick( View p_View )
            {
            	theContentList.onClickUser( ( Integer ) p_View.getTag() );
            }
        });
		
		return row;
	}
}
