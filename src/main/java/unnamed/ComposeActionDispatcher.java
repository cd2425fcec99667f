/*
 * Packs many two-argument callbacks into one class: each instance holds a fixed opcode, and invoke
 * runs only that case. Opcodes 0 to 6 and 24 to 27 take a LayoutTreeNode and push a value into it
 * or into the holder returned by UiHelpers.viewHolderOf. Opcodes 9 to 23 take a Composer and an
 * int of change bits, and either emit one icon or text or skip to the group end. Opcodes 7, 8 and
 * 28 are accumulate steps that take the running result first and one element second. Cases 11 to
 * 15 build their vector icon on first use and keep it in a static field, so later calls on any
 * instance reuse that icon.
 */
package unnamed;

import kotlin.Unit;
import android.view.View;

import java.util.ArrayList;
import kotlin.coroutines.CombinedContext;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * Single two-argument function whose behaviour is picked by opcode. Each case casts its arguments
 * to the types it expects, so the wrong type throws ClassCastException. Cases 7, 8, 28 and the
 * default return a computed value; the others return Unit.INSTANCE.
 */
public final class ComposeActionDispatcher implements IconContent{
    /**
     * Final and set only in the constructor, so an instance always runs the same case; any value
     * outside 0 to 28 reaches the default case.
     */
    public final byte opcode;

    public ComposeActionDispatcher(byte opcode){
        this.opcode=opcode;
    }

    /**
     * Each case casts its arguments only when it runs, so a wrong type fails at that point and not
     * at construction; in cases 9 to 23, 27 and the default a null second or first argument throws
     * NullPointerException on unboxing.
     */
    @Override
    public final Object invoke(Object arg0, Object arg1){
        switch(this.opcode){
            case 0:{
                LayoutTreeNode node = (LayoutTreeNode)arg0;
                DirectionKind value = (DirectionKind)arg1;
                View view = UiHelpers.viewHolderOf(node);
                int viewLayoutDirection = 0;
                // Ordinal 0 maps to View.LAYOUT_DIRECTION_LTR and ordinal 1 to
                // View.LAYOUT_DIRECTION_RTL. Any other ordinal goes to noMatchingBranch, and
                // null is returned only if that call comes back normally.
                switch(value.ordinal()){
                    case 0:{
                        viewLayoutDirection = View.LAYOUT_DIRECTION_LTR;
                        view.setLayoutDirection(viewLayoutDirection);
                        return Unit.INSTANCE;
                    }
                    case 1:{
                        viewLayoutDirection = View.LAYOUT_DIRECTION_RTL;
                        view.setLayoutDirection(viewLayoutDirection);
                        return Unit.INSTANCE;
                    }
                    default:{
                        Failures.noMatchingBranch();
                    }
                }
                return null;
            }
            // Cases 1 to 6 share one shape: they look up the holder for the node on every call and
            // pass the second argument unchanged to one setter, which is why the second argument's
            // type differs per case.
            case 1:{
                LayoutTreeNode node=(LayoutTreeNode)arg0;
                FloatConsumer it=(FloatConsumer)arg1;
                UiHelpers.viewHolderOf(node).setUpdateBlock(it);
                return Unit.INSTANCE;
            }
            case 2:{
                LayoutTreeNode node=(LayoutTreeNode)arg0;
                FloatConsumer it=(FloatConsumer)arg1;
                UiHelpers.viewHolderOf(node).setReleaseBlock(it);
                return Unit.INSTANCE;
            }
            case 3:{
                LayoutTreeNode node=(LayoutTreeNode)arg0;
                ThemeData it=(ThemeData)arg1;
                UiHelpers.viewHolderOf(node).setModifier(it);
                return Unit.INSTANCE;
            }
            case 4:{
                LayoutTreeNode node=(LayoutTreeNode)arg0;
                DensityValue it=(DensityValue)arg1;
                UiHelpers.viewHolderOf(node).setDensity(it);
                return Unit.INSTANCE;
            }
            case 5:{
                LayoutTreeNode node=(LayoutTreeNode)arg0;
                LifecycleHost it=(LifecycleHost)arg1;
                UiHelpers.viewHolderOf(node).setLifecycleOwner(it);
                return Unit.INSTANCE;
            }
            case 6:{
                LayoutTreeNode node=(LayoutTreeNode)arg0;
                StateRegistryHost it=(StateRegistryHost)arg1;
                UiHelpers.viewHolderOf(node).setSavedStateRegistryOwner(it);
                return Unit.INSTANCE;
            }
            case 7:{
                // The accumulator is empty only before the first element, so that element is
                // written without a separator; e.g. folding A then B gives "A" and then "A, B".
                String acc=(String)arg0;
                CoroutineContext.Element element=(CoroutineContext.Element)arg1;
                return acc.length()==0?element.toString():acc+", "+element;
            }
            case 8:{
                StringBuilder sb=(StringBuilder)arg0;
                ListEntry it=(ListEntry)arg1;
                // The separator is written only once the builder holds more than one character, so
                // a one-character prefix gets no comma before the first entry; e.g. "[" of length
                // 1 gets the entry directly, while "[a" of length 2 gets ", " first.
                if(sb.length()>1){
                    sb.append(", ");
                }
                // Returns the same builder it was given, so the caller can pass the result back in
                // as the next accumulator.
                return sb.append(it);
            }
            case 9:{
                Composer composer=(Composer)arg0;
                // Every Composer case reads only the two low bits of changed: bit 0 is the first
                // argument to shouldExecute, and the second is false only when the low bits are
                // exactly 10; e.g. changed=6 gives (0,false), changed=7 gives (1,true) and
                // changed=0 gives (0,true).
                int changed=(Integer)arg1;
                // Cases 9, 10, 19 and 23 have an empty body. They only skip the group when
                // shouldExecute returns false.
                if(!composer.shouldExecute(changed&1,(changed&3)!=2)){
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 10:{
                Composer composer=(Composer)arg0;
                int changed=(Integer)arg1;
                if(!composer.shouldExecute(changed&1,(changed&3)!=2)){
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 11:{
                Composer composer=(Composer)arg0;
                int changed=(Integer)arg1;
                if(composer.shouldExecute(changed&1,(changed&3)!=2)){
                    VectorIcon icon=ArrowIcons.arrowBack;
                    // build the icon once and cache it
                    if(icon==null){
                        // The icon uses a 24 by 24 viewport; unlike in cases 12 to 15, the eighth
                        // builder argument is true here.
                        VectorBuilder builder=new VectorBuilder("AutoMirrored.Filled.ArrowBack",24.0F,24.0F,24.0F,24.0F,0L,0,true,96);
                        int fillType=FillTypes.defaultType;
                        SolidBrush fill=new SolidBrush(Palette.iconFill);
                        PathNodeBuilder path=new PathNodeBuilder((byte)1);
                        // The outline traces a left-pointing arrow with its tip at (4,12): from
                        // (20,11) left to x=7.83, up to (13.42,5.41), on to (12,4), down to the
                        // tip, down to (12,20), over to (13.41,18.59), back to (7.83,13), right to
                        // x=20 and up 2 to close.
                        path.moveTo(20.0F,11.0F);
                        // This node is appended straight to the builder's node list, so it has to
                        // be added exactly here to sit between moveTo and lineToRelative in
                        // drawing order.
                        HorizontalLineNode horizontalTo=new HorizontalLineNode(7.83F);
                        ArrayList nodes=path.nodes;
                        nodes.add(horizontalTo);
                        path.lineToRelative(5.59F,-5.59F);
                        path.lineTo(12.0F,4.0F);
                        path.lineToRelative(-8.0F,8.0F);
                        path.lineToRelative(8.0F,8.0F);
                        path.lineToRelative(1.41F,-1.41F);
                        path.lineTo(7.83F,13.0F);
                        // This is a second direct append, placed between lineTo and
                        // verticalLineToRelative so that the lower edge runs from (7.83,13) to
                        // (20,13).
                        nodes.add(new HorizontalLineNode(20.0F));
                        path.verticalLineToRelative(-2.0F);
                        path.close();
                        // The path goes in as the raw node list of the path builder, so any node
                        // added to that list before this call is drawn.
                        VectorBuilder.addPath(builder,nodes,0,fill);
                        icon=builder.build();
                        ArrowIcons.arrowBack=icon;
                    }
                    long tint=Palette.playerTint;
                    // Drawn at size 20 with the player tint; cases 12 and 13 do the same, and
                    // cases 14 and 15 use 36.
                    IconView.draw(icon,"Exit Fullscreen",SizeModifiers.size(ModifierRoot.INSTANCE,20.0F),tint,composer,3504,0);
                }else{
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 12:{
                Composer composer=(Composer)arg0;
                int changed=(Integer)arg1;
                if(composer.shouldExecute(changed&1,(changed&3)!=2)){
                    VectorIcon icon=QualityIcons.highQuality;
                    if(icon==null){
                        VectorBuilder builder=new VectorBuilder("Filled.HighQuality",24.0F,24.0F,24.0F,24.0F,0L,0,false,96);
                        int fillType=FillTypes.defaultType;
                        SolidBrush fill=new SolidBrush(Palette.iconFill);
                        PathNodeBuilder path=new PathNodeBuilder((byte)1);
                        // The first subpath is a rectangle from x 3 to 21 and y 4 to 20 with
                        // corners of radius 2, traced from (19,4) counter-clockwise back to its
                        // start.
                        path.moveTo(19.0F,4.0F);
                        path.lineTo(5.0F,4.0F);
                        path.curveToRelative(-1.11F,0.0F,-2.0F,0.9F,-2.0F,2.0F);
                        path.verticalLineToRelative(12.0F);
                        path.curveToRelative(0.0F,1.1F,0.89F,2.0F,2.0F,2.0F);
                        path.horizontalLineToRelative(14.0F);
                        path.curveToRelative(1.1F,0.0F,2.0F,-0.9F,2.0F,-2.0F);
                        path.lineTo(21.0F,6.0F);
                        path.curveToRelative(0.0F,-1.1F,-0.9F,-2.0F,-2.0F,-2.0F);
                        path.close();
                        // The second subpath stays within x 6 to 11 and y 9 to 15, with a 2-unit
                        // gap from y 13 down to 15 between x 7.5 and 9.5.
                        path.moveTo(11.0F,15.0F);
                        path.lineTo(9.5F,15.0F);
                        path.verticalLineToRelative(-2.0F);
                        path.horizontalLineToRelative(-2.0F);
                        path.verticalLineToRelative(2.0F);
                        path.lineTo(6.0F,15.0F);
                        path.lineTo(6.0F,9.0F);
                        path.horizontalLineToRelative(1.5F);
                        path.verticalLineToRelative(2.5F);
                        path.horizontalLineToRelative(2.0F);
                        path.lineTo(9.5F,9.0F);
                        path.lineTo(11.0F,9.0F);
                        path.verticalLineToRelative(6.0F);
                        path.close();
                        // The third subpath spans x 13 to 18 and y 9 to 16.5, with rounded corners
                        // and a 1.5-wide tab below y 15 from x 14.75 to 16.25.
                        path.moveTo(18.0F,14.0F);
                        path.curveToRelative(0.0F,0.55F,-0.45F,1.0F,-1.0F,1.0F);
                        path.horizontalLineToRelative(-0.75F);
                        path.verticalLineToRelative(1.5F);
                        path.horizontalLineToRelative(-1.5F);
                        path.lineTo(14.75F,15.0F);
                        path.lineTo(14.0F,15.0F);
                        path.curveToRelative(-0.55F,0.0F,-1.0F,-0.45F,-1.0F,-1.0F);
                        path.verticalLineToRelative(-4.0F);
                        path.curveToRelative(0.0F,-0.55F,0.45F,-1.0F,1.0F,-1.0F);
                        path.horizontalLineToRelative(3.0F);
                        path.curveToRelative(0.55F,0.0F,1.0F,0.45F,1.0F,1.0F);
                        path.verticalLineToRelative(4.0F);
                        path.close();
                        // The last subpath is a 2 by 3 rectangle from x 14.5 to 16.5 and y 10.5 to
                        // 13.5, inside the third one.
                        path.moveTo(14.5F,13.5F);
                        path.horizontalLineToRelative(2.0F);
                        path.verticalLineToRelative(-3.0F);
                        path.horizontalLineToRelative(-2.0F);
                        path.verticalLineToRelative(3.0F);
                        path.close();
                        VectorBuilder.addPath(builder,path.nodes,0,fill);
                        icon=builder.build();
                        QualityIcons.highQuality=icon;
                    }
                    long tint=Palette.playerTint;
                    IconView.draw(icon,"Quality",SizeModifiers.size(ModifierRoot.INSTANCE,20.0F),tint,composer,3504,0);
                }else{
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 13:{
                Composer composer=(Composer)arg0;
                int changed=(Integer)arg1;
                if(composer.shouldExecute(changed&1,(changed&3)!=2)){
                    VectorIcon icon=PlayerIcons.pictureInPicture;
                    if(icon==null){
                        VectorBuilder builder=new VectorBuilder("Filled.PictureInPictureAlt",24.0F,24.0F,24.0F,24.0F,0L,0,false,96);
                        int fillType=FillTypes.defaultType;
                        SolidBrush fill=new SolidBrush(Palette.iconFill);
                        PathNodeBuilder path=new PathNodeBuilder((byte)1);
                        // The first subpath is an 8 by 6 rectangle from x 11 to 19 and y 11 to 17.
                        path.moveTo(19.0F,11.0F);
                        path.horizontalLineToRelative(-8.0F);
                        path.verticalLineToRelative(6.0F);
                        path.horizontalLineToRelative(8.0F);
                        path.verticalLineToRelative(-6.0F);
                        path.close();
                        // The outer frame spans x 1 to 23 and y 3 to 21 with rounded corners; the
                        // next subpath is a rectangle just inside it, from x 3 to 21 and y 4.97 to
                        // 19.02.
                        path.moveTo(23.0F,19.0F);
                        path.lineTo(23.0F,4.98F);
                        path.curveTo(23.0F,3.88F,22.1F,3.0F,21.0F,3.0F);
                        path.lineTo(3.0F,3.0F);
                        path.curveToRelative(-1.1F,0.0F,-2.0F,0.88F,-2.0F,1.98F);
                        path.lineTo(1.0F,19.0F);
                        path.curveToRelative(0.0F,1.1F,0.9F,2.0F,2.0F,2.0F);
                        path.horizontalLineToRelative(18.0F);
                        path.curveToRelative(1.1F,0.0F,2.0F,-0.9F,2.0F,-2.0F);
                        path.close();
                        path.moveTo(21.0F,19.02F);
                        path.lineTo(3.0F,19.02F);
                        path.lineTo(3.0F,4.97F);
                        path.horizontalLineToRelative(18.0F);
                        path.verticalLineToRelative(14.05F);
                        path.close();
                        VectorBuilder.addPath(builder,path.nodes,0,fill);
                        icon=builder.build();
                        PlayerIcons.pictureInPicture=icon;
                    }
                    long tint=Palette.playerTint;
                    IconView.draw(icon,"Picture in Picture",SizeModifiers.size(ModifierRoot.INSTANCE,20.0F),tint,composer,3504,0);
                }else{
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 14:{
                Composer composer=(Composer)arg0;
                int changed=(Integer)arg1;
                if(composer.shouldExecute(changed&1,(changed&3)!=2)){
                    VectorIcon icon=ChannelIcons.skipPrevious;
                    if(icon==null){
                        VectorBuilder builder=new VectorBuilder("Filled.SkipPrevious",24.0F,24.0F,24.0F,24.0F,0L,0,false,96);
                        int fillType=FillTypes.defaultType;
                        SolidBrush fill=new SolidBrush(Palette.iconFill);
                        PathNodeBuilder path=new PathNodeBuilder((byte)1);
                        // This draws a 2-wide bar from x 6 to 8 and y 6 to 18, then a triangle
                        // with corners (9.5,12), (18,18) and (18,6).
                        path.moveTo(6.0F,6.0F);
                        path.horizontalLineToRelative(2.0F);
                        path.verticalLineToRelative(12.0F);
                        path.lineTo(6.0F,18.0F);
                        path.close();
                        path.moveTo(9.5F,12.0F);
                        path.lineToRelative(8.5F,6.0F);
                        path.lineTo(18.0F,6.0F);
                        path.close();
                        VectorBuilder.addPath(builder,path.nodes,0,fill);
                        icon=builder.build();
                        ChannelIcons.skipPrevious=icon;
                    }
                    long tint=Palette.playerTint;
                    IconView.draw(icon,"Previous Channel",SizeModifiers.size(ModifierRoot.INSTANCE,36.0F),tint,composer,3504,0);
                }else{
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 15:{
                Composer composer=(Composer)arg0;
                int changed=(Integer)arg1;
                if(composer.shouldExecute(changed&1,(changed&3)!=2)){
                    VectorIcon icon=SkipIcons.skipNext;
                    if(icon==null){
                        VectorBuilder builder=new VectorBuilder("Filled.SkipNext",24.0F,24.0F,24.0F,24.0F,0L,0,false,96);
                        int fillType=FillTypes.defaultType;
                        SolidBrush fill=new SolidBrush(Palette.iconFill);
                        PathNodeBuilder path=new PathNodeBuilder((byte)1);
                        // This draws a triangle with corners (6,18), (14.5,12) and (6,6), then a
                        // 2-wide bar from x 16 to 18 and y 6 to 18.
                        path.moveTo(6.0F,18.0F);
                        path.lineToRelative(8.5F,-6.0F);
                        path.lineTo(6.0F,6.0F);
                        path.verticalLineToRelative(12.0F);
                        path.close();
                        path.moveTo(16.0F,6.0F);
                        path.verticalLineToRelative(12.0F);
                        path.horizontalLineToRelative(2.0F);
                        // The absolute vertical node is appended straight to the node list, so it
                        // has to come after horizontalLineToRelative and before the next relative
                        // step to close the bar at y 6.
                        VerticalLineNode verticalTo=new VerticalLineNode(6.0F);
                        ArrayList nodes=path.nodes;
                        nodes.add(verticalTo);
                        path.horizontalLineToRelative(-2.0F);
                        path.close();
                        VectorBuilder.addPath(builder,nodes,0,fill);
                        icon=builder.build();
                        SkipIcons.skipNext=icon;
                    }
                    long tint=Palette.playerTint;
                    IconView.draw(icon,"Next Channel",SizeModifiers.size(ModifierRoot.INSTANCE,36.0F),tint,composer,3504,0);
                }else{
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 16:{
                Composer composer=(Composer)arg0;
                int changed=(Integer)arg1;
                if(composer.shouldExecute(changed&1,(changed&3)!=2)){
                    // Cases 16 and 18 are identical; they pass no size modifier, unlike cases 11
                    // to 15 and 20 to 22, and take the icon from UiHelpers.closeIcon on each call
                    // instead of a cache here.
                    IconView.draw(UiHelpers.closeIcon(),"Tutup",null,Palette.closeTint,composer,3120,4);
                }else{
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 17:{
                Composer composer=(Composer)arg0;
                int changed=(Integer)arg1;
                if(composer.shouldExecute(changed&1,(changed&3)!=2)){
                    // Shows a fixed hint text at 13 sp in closeTint; every other style argument is
                    // passed as null, zero or false.
                    TextLabel.show("Ketik nama siaran / film...",null,Palette.closeTint,TextUnits.sp(13),null,0L,null,null,0L,0,false,0,0,null,composer,24966,0,262122);
                }else{
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 18:{
                Composer composer=(Composer)arg0;
                int changed=(Integer)arg1;
                if(composer.shouldExecute(changed&1,(changed&3)!=2)){
                    IconView.draw(UiHelpers.closeIcon(),"Tutup",null,Palette.closeTint,composer,3120,4);
                }else{
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 19:{
                Composer composer=(Composer)arg0;
                int changed=(Integer)arg1;
                if(!composer.shouldExecute(changed&1,(changed&3)!=2)){
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 20:{
                Composer composer=(Composer)arg0;
                int changed=(Integer)arg1;
                if(composer.shouldExecute(changed&1,(changed&3)!=2)){
                    // Cases 20 to 22 get their icons from accessor methods rather than building
                    // them inline, and each draws at size 18.
                    VectorIcon icon=SearchIcons.search();
                    long tint=Palette.menuTint;
                    IconView.draw(icon,"Cari",SizeModifiers.size(ModifierRoot.INSTANCE,18.0F),tint,composer,3504,0);
                }else{
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 21:{
                Composer composer=(Composer)arg0;
                int changed=(Integer)arg1;
                if(composer.shouldExecute(changed&1,(changed&3)!=2)){
                    VectorIcon icon=PlayerIcons.settings();
                    long tint=Palette.menuTint;
                    IconView.draw(icon,"Pengaturan",SizeModifiers.size(ModifierRoot.INSTANCE,18.0F),tint,composer,3504,0);
                }else{
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 22:{
                Composer composer=(Composer)arg0;
                int changed=(Integer)arg1;
                if(composer.shouldExecute(changed&1,(changed&3)!=2)){
                    VectorIcon icon=ChannelIcons.exit();
                    // Case 22 differs from 20 and 21 in taking its tint from AccentPalette and in
                    // the int flags it passes.
                    long tint=AccentPalette.exitTint;
                    IconView.draw(icon,"Keluar",SizeModifiers.size(ModifierRoot.INSTANCE,18.0F),tint,composer,432,0);
                }else{
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 23:{
                Composer composer=(Composer)arg0;
                int changed=(Integer)arg1;
                if(!composer.shouldExecute(changed&1,(changed&3)!=2)){
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 24:{
                // The second argument is cast before the first, so with both arguments of the
                // wrong type the ClassCastException names ThemeData.
                ThemeData modifier=(ThemeData)arg1;
                ((LayoutTreeNode)arg0).applyModifier(modifier);
                return Unit.INSTANCE;
            }
            case 25:{
                LayoutTreeNode node=(LayoutTreeNode)arg0;
                LocalValueMap locals=(LocalValueMap)arg1;
                // The same map is cast to LocalMap for storage and to PersistentLocalMap for
                // reads, so it has to be both types.
                node.locals=(LocalMap)locals;
                NodeChain chain=node.nodes;
                LocalKey densityKey=UiLocals.density;
                PersistentLocalMap map=(PersistentLocalMap)locals;
                // Density is applied on every call, whereas the direction below triggers work only
                // when it changes.
                node.applyDensity((DensityValue)LocalReads.read(map,densityKey));
                LocalKey directionKey=UiLocals.direction;
                PersistentLocalMap map2=(PersistentLocalMap)locals;
                DirectionKind direction=(DirectionKind)LocalReads.read(map2,directionKey);
                // Compares by reference; on a change the node re-measures, invalidates either its
                // parent's layer or, at the root, the host view, then its own layers, and finally
                // tells each modifier node from head to tail.
                if(node.direction!=direction){
                    node.direction=direction;
                    node.invalidateMeasurements();
                    LayoutTreeNode parent=node.parentNode();
                    if(parent!=null)parent.invalidateLayer();else{
                        NodeOwner owner=node.owner;
                        if(owner!=null)((ComposeHostView)owner).invalidate();
                    }
                    node.invalidateLayers();
                    for(ModifierNode entry=chain.head;entry!=null;entry=entry.child){
                        entry.onLocalsChanged();
                    }
                }
                // The view config is applied whatever the direction did, after the direction
                // handling.
                node.applyViewConfig((ComposeContent)LocalReads.read(map2,UiLocals.viewConfig));
                // notify every node of kind 0x8000, descending into delegates with an explicit stack
                ModifierNode head=chain.head;
                // The aggregate bit on the head says whether any node in the chain has kind
                // 0x8000, so the whole walk is skipped when none does.
                if((head.aggregateChildKindSet&0x8000)!=0){
                    for(;head!=null;head=head.child){
                        if((head.kindSet&0x8000)!=0){
                            ModifierNode current=head;
                            NodeVector stack=null;
                            while(current!=null){
                                // A LocalsConsumer has its node invalidated when attached; a
                                // detached one only gets needsUpdate set.
                                if(current instanceof LocalsConsumer){
                                    ModifierNode target=current.node;
                                    if(target.isAttached)NodeInvalidation.invalidate(target);else target.needsUpdate=true;
                                }else if((current.kindSet&0x8000)!=0&&current instanceof DelegatingModifierNode){
                                    ModifierNode child=((DelegatingModifierNode)current).delegate;
                                    int count=0;
                                    for(;child!=null;child=child.child){
                                        if((child.kindSet&0x8000)!=0){
                                            // The first matching delegate child goes straight into
                                            // current, so one match needs no stack; e.g. with
                                            // children A (bit set), B (clear) and C (bit set), A
                                            // becomes current, then C creates the stack, pushes A,
                                            // clears current and is pushed itself.
                                            if(++count==1){
                                                current=child;
                                            }else{
                                                if(stack==null){
                                                    // The stack is created only at a second match, with
                                                    // room for 16 nodes; later matches push only the
                                                    // child, since current is already null.
                                                    stack=new NodeVector(new ModifierNode[16]);
                                                }
                                                if(current!=null){
                                                    stack.add(current);
                                                    current=null;
                                                }
                                                stack.add(child);
                                            }
                                        }
                                    }
                                    // With exactly one match the loop goes on with that child,
                                    // skipping the pop.
                                    if(count==1){
                                        continue;
                                    }
                                }
                                // The loop ends once popOrNull yields null, which covers both no
                                // stack and a drained one.
                                current=UiHelpers.popOrNull(stack);
                            }
                        }
                        // Stops as soon as no node from here down has the bit, so later nodes are
                        // never visited.
                        if((head.aggregateChildKindSet&0x8000)==0){
                            return Unit.INSTANCE;
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 26:{
                LayoutTreeNode linkedTo=(LayoutTreeNode)arg0;
                MeasureRules value=(MeasureRules)arg1;
                linkedTo.applyMeasurePolicy(value);
                return Unit.INSTANCE;
            }
            case 27:{
                LayoutTreeNode receive=(LayoutTreeNode)arg0;
                int depth=(Integer)arg1;
                // getClass only forces a NullPointerException for a null node; the case has no
                // other effect.
                receive.getClass();
                return Unit.INSTANCE;
            }
            case 28:{
                // fold step: keep the interceptor outermost when combining contexts
                CoroutineContext acc=(CoroutineContext)arg0;
                CoroutineContext.Element element=(CoroutineContext.Element)arg1;
                CoroutineContext result=element;
                // Both getClass calls only reject null arguments.
                acc.getClass();
                result.getClass();
                // Any entry with the element's key is dropped first, so the element replaces it
                // rather than appearing twice.
                CoroutineContext minusKey=acc.minusKey(element.getKey());
                EmptyCoroutineContext empty=EmptyCoroutineContext.INSTANCE;
                // If nothing else remains, the element stands alone.
                if(minusKey==empty)result=element;else{
                    ContinuationInterceptor.Key key=ContinuationInterceptor.Key;
                    ContinuationInterceptor interceptor=minusKey.get(key);
                    if(interceptor==null)result=new CombinedContext(minusKey,element);else{
                        CoroutineContext left=minusKey.minusKey(key);
                        if(left==empty)result=new CombinedContext(element,interceptor);else result=new CombinedContext(new CombinedContext(left,element),interceptor);
                    }
                }
                return result;
            }
            default:{
                // The default case expects a Boolean first argument and returns that same value.
                boolean flag=(Boolean)arg0;
                CoroutineContext.Element nextElement=(CoroutineContext.Element)arg1;
                return flag;
            }
        }
    }
}
