package com.sylador.editor.gui;
import com.sylador.editor.gui.interfaces.Undoable;
import com.sylador.editor.gui.note.ClassName;
import com.sylador.editor.gui.note.OnClickAction;
import com.sylador.editor.gui.note.deleteinsert.DeleteInsertAction;
import com.sylador.editor.gui.score.AddNewChordInfo;
import com.sylador.editor.util.ElementProperty;
import java.util.Map;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import org.apache.batik.dom.events.DOMMouseEvent;
import org.apache.batik.swing.JSVGCanvas;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.events.EventListener;
import org.w3c.dom.events.EventTarget;

public class SVGApplication {
    
    /**
     * The number of items in this combo is treated as the number of bars in the score.
     */
    public JComboBox goToCombo = new JComboBox();
    
    public static JPanel mainPanel = null;
    
    public static boolean runningFromApplet =false;
    
    /**
     * Stays -1 until a score sets it. The end-of-score line takes its id and bar number from this
     * value.
     */
    public static int totalBars = -1;
    
    /**
     * The x position of the end-of-score line. The back line is drawn 80 units to the left of it.
     */
    public static int xPositionOfStaff = 500;
    
    /**
     * This is keyed by the staff x position as an Integer. Each value is an Object[] of chord
     * slots 0 to 3, and a slot is null when it is empty.
     */
    public static Map noteInfoMap = null;
    
    public static JComboBox keySignCombo = null;
    
    private JCheckBox midiOnCheckBox = new JCheckBox("Midi On");
    
    /**
     * Turned off while a chord is deleted and restored from midiOnCheckBox afterwards.
     */
    private boolean midiOn = false;

    //used for drawing the SVG that we create
    public static JSVGCanvas svgCanvas = null;
    
    //The SVG document we will create.
    public static Document document= null;
    
    /**
     * Together with runningFromApplet, this decides whether caught exceptions reach the logger.
     */
    public static boolean ISDEBUG=true;
    
    /**
     * Creates the closing double thick line at the end of the score.
     */
    public void addDoubleLineAtEndOfScore() {

        Element elementSelected = document.getElementById("staff1");
        Element bkLineElement = document.createElementNS("http://www.w3.org/2000/svg", "line");
        
        // "Bar" here and "bar" below are different ids, because getElementById is case-sensitive.
        // Lookups of "bar" + n find only the appended line.
        bkLineElement.setAttributeNS(null, "id", "Bar" + (totalBars));
        // The key signature and bar number are recorded only while the key signature is unchanged.
        if (!isKeySignatureChanged()) {
            bkLineElement.setAttributeNS(null, "keysign", (String)keySignCombo.getSelectedItem());
            bkLineElement.setAttributeNS(null, "BarNumber", String.valueOf(totalBars));
        }
        bkLineElement.setAttributeNS(null, "x1", String.valueOf((xPositionOfStaff - 80)));
        bkLineElement.setAttributeNS(null, "y1", String.valueOf(25));
        bkLineElement.setAttributeNS(null, "x2", String.valueOf((xPositionOfStaff - 80)));
        bkLineElement.setAttributeNS(null, "y2", String.valueOf(1975));
        bkLineElement.setAttributeNS(null, "style", "stroke:black;stroke-width:10");

        Element lineElement = document.createElementNS("http://www.w3.org/2000/svg", "line");
        lineElement.setAttributeNS(null, "id", "bar" + (totalBars));
        if (!isKeySignatureChanged()) {
            lineElement.setAttributeNS(null, "keysign", (String)keySignCombo.getSelectedItem());
            lineElement.setAttributeNS(null, "BarNumber", String.valueOf(totalBars));
        }
        lineElement.setAttributeNS(null, "x1", String.valueOf(xPositionOfStaff));
        lineElement.setAttributeNS(null, "y1", String.valueOf(25));
        lineElement.setAttributeNS(null, "x2", String.valueOf(xPositionOfStaff));
        lineElement.setAttributeNS(null, "y2", String.valueOf(1975));
        lineElement.setAttributeNS(null, "style", "stroke:black;stroke-width:10");

        // Only this line is appended here. bkLineElement is handed on to addEndingLine.
        elementSelected.appendChild(lineElement);
     
        try {
            // The previous bar is the one numbered one lower. For example, totalBars 5 looks up
            // "bar4".
            Element currentBar = (Element) this.document.getElementById("bar" + (totalBars - 1));
            addEndingLine(lineElement, currentBar, bkLineElement);

        } catch (Exception e) {
            // The stack trace is always printed. The logger is used only in debug mode and outside
            // an applet.
            e.printStackTrace();
            if(ISDEBUG && !runningFromApplet){
                getLogger().error(e.getMessage(), e);
            }
        }

    }
    
    /**
     * True only when the bar combo holds exactly one item, and in that case a modal message is
     * shown first. An empty combo returns false.
     */
    public boolean isOnlyOneBarAvailableInScore(){
        boolean isMinimumBar = false;
        if(goToCombo.getItemCount()==1)
          {
              JOptionPane.showMessageDialog(SVGApplication.mainPanel, "<html>You have reached the first bar of the composition.<BR> If you want to remove it, start a new composition</html>");
              isMinimumBar = true;
          }
        return isMinimumBar;
    }
    /**
     * Removes every non-null element of the chord at the selected staff position. Nothing happens
     * unless the canvas update manager exists and is running, because DOM changes must go through
     * its queue.
     */
    public void deleteChord(Undoable selectedAddNewChord)
  {
      if(svgCanvas.getUpdateManager()!=null && svgCanvas.getUpdateManager().isRunning())
      {
            // midi stays off while the chord is removed
            this.midiOn = false;
            
            // This local hides the static xPositionOfStaff field. It is the noteInfoMap key for
            // the chord being removed, and the map must hold an array for it.
            Integer xPositionOfStaff = ((AddNewChordInfo) selectedAddNewChord).getKey();
            Object[] chordElements = (Object[]) noteInfoMap.get(xPositionOfStaff);
           
            Element clickedElement = null;
            boolean append = false;
            boolean create = false;
      
            for(int i=0;i< chordElements.length;i++) {
                
                clickedElement = (Element) chordElements[i];
                
                if (clickedElement != null) {
                    
                    // Each action runs later on the Batik update thread, one for each occupied
                    // slot, passing the slot index. The DOM is therefore unchanged when this loop
                    // ends.
                    svgCanvas.getUpdateManager().getUpdateRunnableQueue().invokeLater(
                            new DeleteInsertAction(xPositionOfStaff, i, create, append));
                }
            }  
            
            // midiOn is restored as soon as the actions are queued, not after they run. It only
            // turns back on if the checkbox is selected; otherwise it stays false.
            if(midiOnCheckBox.isSelected()){
                this.midiOn = true;
            }
      }

         
  }
    
    /**
     * Positions the rest at chordElements[indexInChordElements] and fixes up its partner slot: 3
     * pairs with 2, 2 with 3, 1 with 0, and 0 with 1. The index must be 0 to 3. Any other index
     * leaves the rest at y 0 and touches no neighbour. noteInfoMap must hold an array for
     * staffPosition.
     */
    public void handleRestPositioning(Integer staffPosition, int indexInChordElements){
        int yCoOrdinate = 0;
        Object[] chordElements =(Object[]) noteInfoMap.get(staffPosition);
        final Element restElement = (Element) chordElements[indexInChordElements];     
        
        
        final String className = restElement.getAttributeNS(null, "className");
        // The transform x comes from the map key, so the rest is always placed at the chord's
        // staff position.
        final int  restKey = new Integer(staffPosition.intValue());
        // Whatever is read here is overwritten before use at the end of the method.
        String transform = restElement.getAttributeNS(null, "transform");
       
        // default vertical position of the rest for its index in the chord
        if(className.equals("wholenoterest")){
            
            if(indexInChordElements==3){
                 yCoOrdinate=-450;
            }
            else if(indexInChordElements==2){
                yCoOrdinate=0;
            }
            else if(indexInChordElements==1){
                yCoOrdinate=900;
            }
            else if(indexInChordElements==0){
                yCoOrdinate =1350; 
            }
        }
        else if(className.equals("halfnoterest")){
            if(indexInChordElements==3){
                 yCoOrdinate=-450;
            }
            else if(indexInChordElements==2){               
                yCoOrdinate=0;
            }
            else if(indexInChordElements==1){
                 yCoOrdinate=900;
            }
            else if(indexInChordElements==0){
                yCoOrdinate =1350; 
            }
            
        }
        else if(className.equals("quarternoterest")){
            if(indexInChordElements==3){
                 yCoOrdinate=-450;
            }
            else if(indexInChordElements==2){
                yCoOrdinate=0;
            }
            else if(indexInChordElements==1){
                  yCoOrdinate=900;
            }
            else if(indexInChordElements==0){
                yCoOrdinate =1350; 
            }
        }
        else if(className.equals("eighthnoterest")){
            if(indexInChordElements==3){
                 yCoOrdinate=-450;
            }
            else if(indexInChordElements==2){
                yCoOrdinate=0;
            }
            else if(indexInChordElements==1){
                  yCoOrdinate=900;
            }
            else if(indexInChordElements==0){
                yCoOrdinate =1350; 
            }
        }
        else if(className.equals("sixteenthnoterest")){
            if(indexInChordElements==3){
                 yCoOrdinate=-600;
            }
            else if(indexInChordElements==2){
                yCoOrdinate=0;
            }
            else if(indexInChordElements==1){
                yCoOrdinate=750;
            }
            else if(indexInChordElements==0){
                yCoOrdinate =1350; 
            }
         }
        
        
        
        // handle the neighbouring element of the chord..
        
        
        Element neighbourNote = null;
        if(indexInChordElements==3){
            
            neighbourNote = (Element)chordElements[indexInChordElements -1];
            
            if(neighbourNote!=null){
                
                String neighbourClassName = neighbourNote.getAttributeNS(null, "className");
                
                if(ClassName.isNote(neighbourClassName)){
                    
                    String neighbourTransform = neighbourNote.getAttributeNS(null, "transform");
                    
                    // This expects the form "translate(x y)" with a single space and integer
                    // values. A comma separator, a missing parenthesis or a decimal value throws
                    // here, and nothing below runs.
                    String coordinateString  =neighbourTransform.substring(neighbourTransform.indexOf("(") +1, neighbourTransform.indexOf(")"));
                    
                    String[] coordinateValues = coordinateString.split(" ");
                    
                    int neighBourKey = new Integer(coordinateValues[0]);
                    int neighBourYCoord = new Integer(coordinateValues[1]);
                  
                    
                    
                    if(className.equals("wholenoterest") ){
                        // The rest moves above a note sitting at y -75 or higher if it would
                        // otherwise overlap. Java's % keeps the sign, so -525 % 150 is -75 and the
                        // else branch handles off-line positions. Example: default -450 with the
                        // note at -600 gives -600 - 150 = -750. With the note at -525 it gives
                        // -525 + 75 - 150 = -600.
                        if(neighBourYCoord <=-75 && yCoOrdinate > (neighBourYCoord - 75)){
                            
                            if(neighBourYCoord%150==0){
                                yCoOrdinate=neighBourYCoord-0-150;
                            }
                            else{
                                yCoOrdinate=neighBourYCoord+75-150;
                            }
                        }                        
                    }
                    if(className.equals("halfnoterest")){
                        if(neighBourYCoord <=-150 && yCoOrdinate > (neighBourYCoord - 150)){
                            
                            if(neighBourYCoord%150==0){
                                yCoOrdinate=neighBourYCoord-0-150;
                            }
                            else{
                                yCoOrdinate=neighBourYCoord-75-150;
                            }
                        }                        
                    }
                    if(className.equals("quarternoterest")){
                        if(neighBourYCoord <=-150 && yCoOrdinate > (neighBourYCoord - 375)){
                            
                            if(neighBourYCoord%150==0){
                                yCoOrdinate=neighBourYCoord-300-150;
                            }
                            else{
                                yCoOrdinate=neighBourYCoord-225-150;
                            }
                        }                        
                    }
                    if(className.equals("eighthnoterest")){
                        if(neighBourYCoord <=-300 && yCoOrdinate > (neighBourYCoord - 225)){
                            
                            if(neighBourYCoord%150==0){
                                yCoOrdinate=neighBourYCoord-150-150;
                            }
                            else{
                                yCoOrdinate=neighBourYCoord-75-150;
                            }
                        }                        
                    } 
                    
                    if(className.equals("sixteenthnoterest")){
                        if(neighBourYCoord <=-300 && yCoOrdinate >= (neighBourYCoord - 225)){
                            
                            if(neighBourYCoord%150==0){
                                yCoOrdinate=neighBourYCoord-150-150;
                            }
                            else{
                                yCoOrdinate=neighBourYCoord-225-150;
                            }
                        }                        
                    } 
                    
                   // The neighbour keeps its own y and takes this chord's x. The same transform
                   // must go to the displayed element, its barId element if one exists, and the
                   // map element, so that all three stay aligned.
                   if(neighBourKey != staffPosition.intValue()){
                        // the neighbour sits at another x position, move it to this one
                        int currentKey = staffPosition.intValue();
                        String modTransform = "translate("+currentKey +" "+neighBourYCoord+")";
                         
                         String neighbourId = neighbourNote.getAttributeNS(null, "noteId");
                         
                         // The element with this noteId must exist in the document. A null lookup
                         // here throws before the map element is updated.
                         document.getElementById(neighbourId).setAttributeNS(null, "transform", modTransform );
                         
                          // for all the sub notes attached..
                         String barId = neighbourNote.getAttributeNS(null, "barId");
                         
                         if(document.getElementById(barId)!=null){
                             document.getElementById(barId).setAttributeNS(null, "transform", modTransform);
                         }
                         
                         neighbourNote.setAttributeNS(null, "transform", modTransform);
                         // The ledger lines are refreshed for the neighbour's slot (index - 1),
                         // not the rest's slot, because the neighbour is the element that moved.
                         handleLedgerLineDisplay(staffPosition, indexInChordElements-1);
                   }
                }
                else{
                    // the neighbour is not a note, put it at a fixed position
                    int modY = -1;
                    // A rest in slot 2 goes to 0, the slot-2 default. Anything that is neither a
                    // note nor a rest gets y -1. The x used is this rest's key, not the
                    // neighbour's.
                    if(ClassName.isRest(neighbourClassName)){
                           modY=0;
                    }
                    String currentKey = "translate("+restKey+" "+modY+")";
                    
                     String neighbourId = neighbourNote.getAttributeNS(null, "noteId");
                     
                     document.getElementById(neighbourId).setAttributeNS(null, "transform", currentKey );
                     
                      // for all the sub notes attached..
                     String barId = neighbourNote.getAttributeNS(null, "barId");
                     
                     if(document.getElementById(barId)!=null){
                         document.getElementById(barId).setAttributeNS(null, "transform", currentKey);
                     }
                     
                     neighbourNote.setAttributeNS(null, "transform", currentKey);
                }
            }
           
             
        
        }
        else if(indexInChordElements ==2){
                       neighbourNote = (Element)chordElements[indexInChordElements +1];
            
            if(neighbourNote!=null){
                
                String neighbourClassName = neighbourNote.getAttributeNS(null, "className");
                
                if(ClassName.isNote(neighbourClassName)){
                    
                    String neighbourTransform = neighbourNote.getAttributeNS(null, "transform");
                    
                    String coordinateString  =neighbourTransform.substring(neighbourTransform.indexOf("(") +1, neighbourTransform.indexOf(")"));
                    
                    String[] coordinateValues = coordinateString.split(" ");
                    
                    int neighBourKey = new Integer(coordinateValues[0]);
                    int neighBourYCoord = new Integer(coordinateValues[1]);
                  
                    
                    
                    if(className.equals("wholenoterest") ){
                        // In slot 2 the rest moves below the note in slot 3 ("plus" is downward).
                        // Example: default 0 with the note at 150 gives 150 + 150 = 300. With the
                        // note at 225 (225 % 150 = 75) it gives 225 + 75 + 150 = 450.
                        if(neighBourYCoord >=-75 && neighBourYCoord >= (yCoOrdinate - 225)){
                            
                            if(neighBourYCoord%150==0){
                                yCoOrdinate=neighBourYCoord-0+150; // plus for down below..
                            }
                            else{
                                yCoOrdinate=neighBourYCoord+75+150;
                            }
                        }                        
                    }
                    if(className.equals("halfnoterest")){
                        if(neighBourYCoord >=-150 && neighBourYCoord >= (yCoOrdinate -0 )){
                            
                            if(neighBourYCoord%150==0){
                                yCoOrdinate=neighBourYCoord-0+150;
                            }
                            else{
                                yCoOrdinate=neighBourYCoord-75+150;
                            }
                        }                        
                    }
                    if(className.equals("quarternoterest")){
                        if(neighBourYCoord >=-150 && neighBourYCoord >= -(yCoOrdinate +150)){
                            
                            if(neighBourYCoord%150==0){
                                yCoOrdinate=neighBourYCoord+150+150;
                            }
                            else{
                                yCoOrdinate=neighBourYCoord+75+150;
                            }
                        }                        
                    }
                    if(className.equals("eighthnoterest")){
                        if(neighBourYCoord >=-75 && neighBourYCoord >= (yCoOrdinate - 150)){
                            
                            if(neighBourYCoord%150==0){
                                yCoOrdinate=neighBourYCoord+0+150;
                            }
                            else{
                                yCoOrdinate=neighBourYCoord+75+150;
                            }
                        }                        
                    } 
                    
                    if(className.equals("sixteenthnoterest")){
                        if(neighBourYCoord >=-225 && neighBourYCoord >= (yCoOrdinate - 225)){
                            
                            if(neighBourYCoord%150==0){
                                yCoOrdinate=neighBourYCoord+0+150;
                            }
                            else{
                                yCoOrdinate=neighBourYCoord+75+150;
                            }
                        }                        
                    } 
                    
                   if(neighBourKey != staffPosition.intValue()){
                        // the neighbour sits at another x position, move it to this one
                        int currentKey = staffPosition.intValue();
                        String modTransform = "translate("+currentKey +" "+neighBourYCoord+")";
                         
                         String neighbourId = neighbourNote.getAttributeNS(null, "noteId");
                         
                         document.getElementById(neighbourId).setAttributeNS(null, "transform", modTransform );
                         
                          // for all the sub notes attached..
                         String barId = neighbourNote.getAttributeNS(null, "barId");
                         
                         if(document.getElementById(barId)!=null){
                             document.getElementById(barId).setAttributeNS(null, "transform", modTransform);
                         }
                         
                         neighbourNote.setAttributeNS(null, "transform", modTransform);
                         handleLedgerLineDisplay(staffPosition, indexInChordElements+1);
                   }
                }
                else{
                    // the neighbour is not a note, put it at a fixed position
                    int modY = -1;
                    // These values match the slot-3 defaults used for rests above: -450, or -600
                    // for a sixteenth rest. An unlisted class keeps -1.
                    if(neighbourClassName.equals("wholenoterest")){
                           modY = -450; // fixed value
                    }
                    else if(neighbourClassName.equals("halfnoterest")){
                        modY =-450; // fixed value
                    }
                    else if(neighbourClassName.equals("quarternoterest")){
                        modY =-450;
                    }
                    else if(neighbourClassName.equals("eighthnoterest")){
                        modY = -450;
                    }
                    else if(neighbourClassName.equals("sixteenthnoterest")){
                        modY = -600;
                    }
                    
                    
                    String currentKey = "translate("+restKey+" "+modY+")";
                    
                     String neighbourId = neighbourNote.getAttributeNS(null, "noteId");
                     
                     document.getElementById(neighbourId).setAttributeNS(null, "transform", currentKey );
                     
                      // for all the sub notes attached..
                     String barId = neighbourNote.getAttributeNS(null, "barId");
                     
                     if(document.getElementById(barId)!=null){
                         document.getElementById(barId).setAttributeNS(null, "transform", currentKey);
                     }
                     
                     neighbourNote.setAttributeNS(null, "transform", currentKey);
                }
            }
           
        }
        else if(indexInChordElements==1){
            neighbourNote = (Element)chordElements[indexInChordElements -1];
            
            if(neighbourNote!=null){
                
                String neighbourClassName = neighbourNote.getAttributeNS(null, "className");
                
                if(ClassName.isNote(neighbourClassName)){
                    
                    String neighbourTransform = neighbourNote.getAttributeNS(null, "transform");
                    
                    String coordinateString  =neighbourTransform.substring(neighbourTransform.indexOf("(") +1, neighbourTransform.indexOf(")"));
                    
                    String[] coordinateValues = coordinateString.split(" ");
                    
                    int neighBourKey = new Integer(coordinateValues[0]);
                    int neighBourYCoord = new Integer(coordinateValues[1]);
                  
                    
                    
                    if(className.equals("wholenoterest") ){
                        // In slot 1 the rest moves above the note in slot 0. Example: default 900
                        // with the note at 900 passes both tests (900 < 975 and 900 > 825), so the
                        // rest goes to 900 - 150 = 750.
                        if(neighBourYCoord <975 && yCoOrdinate > (neighBourYCoord - 75)){
                            
                            if(neighBourYCoord%150==0){
                                yCoOrdinate=neighBourYCoord+0-150;
                            }
                            else{
                                yCoOrdinate=neighBourYCoord+75-150;
                            }
                        }                        
                    }
                    if(className.equals("halfnoterest")){
                        if(neighBourYCoord <1050 && yCoOrdinate > (neighBourYCoord - 375)){
                            
                            if(neighBourYCoord%150==0){
                                yCoOrdinate=neighBourYCoord-0-150;
                            }
                            else{
                                yCoOrdinate=neighBourYCoord-75-150;
                            }
                        }                        
                    }
                    if(className.equals("quarternoterest")){
                        if(neighBourYCoord <1275 && yCoOrdinate >= (neighBourYCoord - 525)){
                            
                            if(neighBourYCoord%150==0){
                                yCoOrdinate=neighBourYCoord-300-150;
                            }
                            else{
                                yCoOrdinate=neighBourYCoord-225-150;
                            }
                        }                        
                    }
                    if(className.equals("eighthnoterest")){
                        if(neighBourYCoord <1200 && yCoOrdinate >= (neighBourYCoord - 1275)){
                            
                            if(neighBourYCoord%150==0){
                                yCoOrdinate=neighBourYCoord-150-150;
                            }
                            else{
                                yCoOrdinate=neighBourYCoord-75-150;
                            }
                    }    }                    
                   
                    if(className.equals("sixteenthnoterest")){
                        if(neighBourYCoord <=1125 && yCoOrdinate >= (neighBourYCoord - 1275)){
                            
                            if(neighBourYCoord%150==0){
                                yCoOrdinate=neighBourYCoord-150-150;
                            }
                            else{
                                yCoOrdinate=neighBourYCoord-225-150;
                            }
                    }   }                    
                    
                   if(neighBourKey != staffPosition.intValue()){
                        // the neighbour sits at another x position, move it to this one
                        int currentKey = staffPosition.intValue();
                        String modTransform = "translate("+currentKey +" "+neighBourYCoord+")";
                         
                         String neighbourId = neighbourNote.getAttributeNS(null, "noteId");
                         
                         document.getElementById(neighbourId).setAttributeNS(null, "transform", modTransform );
                         
                          // for all the sub notes attached..
                         String barId = neighbourNote.getAttributeNS(null, "barId");
                         
                         if(document.getElementById(barId)!=null){
                             document.getElementById(barId).setAttributeNS(null, "transform", modTransform);
                         }
                         
                         neighbourNote.setAttributeNS(null, "transform", modTransform);
                         handleLedgerLineDisplay(staffPosition, indexInChordElements-1);
                   }
                }
                else{
                    // the neighbour is not a note, put it at a fixed position
                    int modY = -1;
                    // This is the slot-0 default of 1350 for every rest class. An unlisted class
                    // keeps -1.
                    if(neighbourClassName.equals("wholenoterest")){
                           modY = 1350; // fixed value
                    }
                    else if(neighbourClassName.equals("halfnoterest")){
                        modY =1350; // fixed value
                    }
                    else if(neighbourClassName.equals("quarternoterest")){
                        modY =1350;
                    }
                    else if(neighbourClassName.equals("eighthnoterest")){
                        modY = 1350;
                    }
                    else if(neighbourClassName.equals("sixteenthnoterest")){
                        modY = 1350;
                    }
                    
                    
                    String currentKey = "translate("+restKey+" "+modY+")";
                    
                     String neighbourId = neighbourNote.getAttributeNS(null, "noteId");
                     
                     document.getElementById(neighbourId).setAttributeNS(null, "transform", currentKey );
                     
                      // for all the sub notes attached..
                     String barId = neighbourNote.getAttributeNS(null, "barId");
                     
                     if(document.getElementById(barId)!=null){
                         document.getElementById(barId).setAttributeNS(null, "transform", currentKey);
                     }
                     
                     neighbourNote.setAttributeNS(null, "transform", currentKey);
                }
            }
           
            
            
        }
        else if(indexInChordElements==0){
            
            neighbourNote = (Element)chordElements[indexInChordElements +1];
            
            if(neighbourNote!=null){
                
                String neighbourClassName = neighbourNote.getAttributeNS(null, "className");
                
                if(ClassName.isNote(neighbourClassName)){
                    
                    String neighbourTransform = neighbourNote.getAttributeNS(null, "transform");
                    
                    String coordinateString  =neighbourTransform.substring(neighbourTransform.indexOf("(") +1, neighbourTransform.indexOf(")"));
                    
                    String[] coordinateValues = coordinateString.split(" ");
                    
                    int neighBourKey = new Integer(coordinateValues[0]);
                    int neighBourYCoord = new Integer(coordinateValues[1]);
                  
                    
                    
                    if(className.equals("wholenoterest") ){
                        // In slot 0 the rest moves below the note in slot 1. Example: default 1350
                        // with the note at 1275 passes (1275 > 1200 and 1350 <= 1350). Since 1275
                        // % 150 is 75, the rest goes to 1275 + 75 + 150 = 1500.
                        if(neighBourYCoord > 1200  && yCoOrdinate <= (neighBourYCoord + 75) ){
                            
                            if(neighBourYCoord%150==0){
                                yCoOrdinate=neighBourYCoord+0+150; // plus for down below..
                            }
                            else{
                                yCoOrdinate=neighBourYCoord+75+150;
                            }
                        }                        
                    }
                    if(className.equals("halfnoterest")){
                        if(neighBourYCoord > 1275 && yCoOrdinate <=(neighBourYCoord + 150) ){
                            
                            if(neighBourYCoord%150==0){
                                yCoOrdinate=neighBourYCoord-0+150;
                            }
                            else{
                                yCoOrdinate=neighBourYCoord-75+150;
                            }
                        }                        
                    }
                    if(className.equals("quarternoterest")){
                        if(neighBourYCoord > 1125 && yCoOrdinate <=  (neighBourYCoord + 150)){
                            
                            if(neighBourYCoord%150==0){
                                yCoOrdinate=neighBourYCoord+150+150;
                            }
                            else{
                                yCoOrdinate=neighBourYCoord+75+150;
                            }
                        }                        
                    }
                    if(className.equals("eighthnoterest")){
                        if( neighBourYCoord > 1050 && neighBourYCoord >= (yCoOrdinate - 150) ){
                            
                            if(neighBourYCoord%150==0){
                                yCoOrdinate=neighBourYCoord+0+150;
                            }
                            else{
                                yCoOrdinate=neighBourYCoord+75+150;
                            }
                        }                        
                    } 
                    
                    if(className.equals("sixteenthnoterest")){
                        if( neighBourYCoord>=1125 && neighBourYCoord >= (yCoOrdinate - 225)){
                            
                            if(neighBourYCoord%150==0){
                                yCoOrdinate=neighBourYCoord+0+150;
                            }
                            else{
                                yCoOrdinate=neighBourYCoord+75+150;
                            }
                        }                        
                    } 
                    
                   if(neighBourKey != staffPosition.intValue()){
                        // the neighbour sits at another x position, move it to this one
                        int currentKey = staffPosition.intValue();
                        String modTransform = "translate("+currentKey +" "+neighBourYCoord+")";
                         
                         String neighbourId = neighbourNote.getAttributeNS(null, "noteId");
                         
                         document.getElementById(neighbourId).setAttributeNS(null, "transform", modTransform );
                         
                          // for all the sub notes attached..
                         String barId = neighbourNote.getAttributeNS(null, "barId");
                         
                         if(document.getElementById(barId)!=null){
                             document.getElementById(barId).setAttributeNS(null, "transform", modTransform);
                         }
                         
                         neighbourNote.setAttributeNS(null, "transform", modTransform);
                         handleLedgerLineDisplay(staffPosition, indexInChordElements+1);
                   }
                }
                else{
                    // the neighbour is not a note, put it at a fixed position
                    int modY = -1;
                    // These values match the slot-1 defaults: 900, or 750 for a sixteenth rest. An
                    // unlisted class keeps -1.
                    if(neighbourClassName.equals("wholenoterest")){
                           modY = 900; // fixed value
                    }
                    else if(neighbourClassName.equals("halfnoterest")){
                        modY =900; // fixed value
                    }
                    else if(neighbourClassName.equals("quarternoterest")){
                        modY =900;
                    }
                    else if(neighbourClassName.equals("eighthnoterest")){
                        modY = 900;
                    }
                    else if(neighbourClassName.equals("sixteenthnoterest")){
                        modY = 750;
                    }
                    
                    
                    String currentKey = "translate("+restKey+" "+modY+")";
                    
                     String neighbourId = neighbourNote.getAttributeNS(null, "noteId");
                     
                     document.getElementById(neighbourId).setAttributeNS(null, "transform", currentKey );
                     
                      // for all the sub notes attached..
                     String barId = neighbourNote.getAttributeNS(null, "barId");
                     
                     if(document.getElementById(barId)!=null){
                         document.getElementById(barId).setAttributeNS(null, "transform", currentKey);
                     }
                     
                     neighbourNote.setAttributeNS(null, "transform", currentKey);
                }
            }
           
            
            
        }
        
      
      
            // The rest keeps its own x (restKey) and gets the y worked out above. The same string
            // goes to the displayed element found by noteId and to the element held in
            // noteInfoMap. Both writes are needed, because later calls read the neighbour's
            // position from the map element's transform.
            transform ="translate("+restKey +" "+yCoOrdinate+")";
            
            String id = restElement.getAttributeNS(null, "noteId");
            
            document.getElementById(id).setAttributeNS(null, "transform", transform );
            
            
            
            restElement.setAttributeNS(null, "transform", transform);
    }
    /**
     * To add a mouse click listener to an element
     * 
     * @param et -
     *            the document element to which add the event
     */
    public void registerListeners(EventTarget et) {
        // Each call registers a new listener object, so registering the same target twice makes
        // each click run two handlers. The false argument attaches it in the bubbling phase.
        EventListener el_click = new OnClickAction();
        et.addEventListener("click", el_click, false);
    }
    
    public void clickEventDispatch(Element selectedElement){
        
        // A null element is ignored without dispatching anything.
        if(selectedElement==null){
            return;
        }
        
        EventTarget et = (EventTarget)selectedElement;
        
        DOMMouseEvent mouseEvent = new DOMMouseEvent();
        
        // The event bubbles and can be cancelled, so bubbling-phase listeners on the element's
        // ancestors also receive it. Dispatch runs the listeners before it returns.
        mouseEvent.initEvent("click",true,true);
        
        et.dispatchEvent(mouseEvent);
    }
    
    
    /**
     * Draws a selection square in group "g" at the target's transform. The target's id is stored
     * in selectedObjectId so the square can be traced back to the selected element.
     */
    public Element createSquareBox(Element targetNode) {

       Element  grpElement= this.document.getElementById("g");
      
        Element squarePath = this.document.createElementNS("http://www.w3.org/2000/svg", "path");
        // Every square gets the same id, so a lookup by "square" returns at most one of them.
        squarePath.setAttributeNS(null, "id", "square");
        
       
        squarePath.setAttributeNS(null,"transform",targetNode.getAttributeNS(null, "transform"));
               
        squarePath.setAttributeNS(null,"d",ElementProperty.square_d_Attribute);
        
        squarePath.setAttributeNS(null,"stroke",ElementProperty.square_fill_Attribute);
        
        squarePath.setAttributeNS(null,"stroke-width","20");
        
        squarePath.setAttributeNS(null, "selectedObjectId", targetNode.getAttributeNS(null, "id"));
        
        grpElement.appendChild(squarePath);
        
        return(squarePath);
    }

}
