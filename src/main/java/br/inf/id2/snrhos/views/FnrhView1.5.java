package br.inf.id2.snrhos.views;

import br.inf.id2.snrhos.dominio.Cidade;
import br.inf.id2.snrhos.dominio.Estado;
import br.inf.id2.snrhos.dominio.Hospede;
import br.inf.id2.snrhos.dominio.Pais;
import br.inf.id2.snrhos.util.Constantes;
import br.inf.id2.snrhos.util.Util;

import java.awt.Color;
import java.text.ParseException;
import java.util.HashMap;
import java.util.Map;
import javax.swing.JComboBox;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import org.jdesktop.application.Action;

public class FnrhView1 extends MyIF{

    private JFormattedTextField edCpf;
    private JFormattedTextField edDataEntrada;
    private JFormattedTextField edNascimento;
    private JTextField edNomeCompleto;
    private JTextField edNumeroHospedes;
    private JTextField edProfissao;
    private JTextField edResidenciaLogradouro;
    private JTextField edRgNumero;
    private JTextField edRgOrgao;
    private JComboBox edRgTipo;
    private JTextField edTelefone;
    private JTextField edTelefoneDdd;
    private JTextField edTelefoneDdi;
    private JTextField edUh;
    private JComboBox drpSexo;
    private JComboBox drpPais;
    private JComboBox drpEstado;
    private JComboBox drpCidade;
    private JComboBox drpPaisNacionalidade_1;
    private Hospede hospede1;
    private JComboBox drpPais1;
    private JComboBox drpEstado1;
    private JComboBox drpCidade1;
    private JComboBox drpPais2;
    private JComboBox drpEstado2;
    private JComboBox drpCidade2;
    private JTextField edProcedenciaCidade;
    private JTextField edProcedenciaEstado;
    private JTextField edDestinoEstado;
    private JTextField edDestinoCidade;


    /**
     * True while hospede1 is being edited. editarHospede clears it after a save.
     */
    private boolean edicaoFnrh;
 
    private JTextField edCelular;
    private JTextField edCelularDdi;
    private JTextField edCidade;
    private JTextField edEstado;

    private JTextField edEmail;
 
    boolean motivo = true;
    boolean meio = true;




    /**
     * Builds a new guest whose id comes from the "Hospede.proximoID" sequence, then writes it.
     */
    private Hospede gravarDadosHospede() {
       Hospede hospede = new Hospede();
       hospede.setHospedeId(new Long(Util.getProximoId("Hospede.proximoID")));
       hospede.setNomeCompleto(this.edNomeCompleto.getText());
       hospede.setEmail(edEmail.getText());
       hospede.setTelefoneDdi(edTelefoneDdi.getText());
       hospede.setTelefoneDdd(edTelefoneDdd.getText());
       hospede.setTelefone(edTelefone.getText());
       hospede.setCelularDdi(edCelularDdi.getText());
       hospede.setCelularDdd(edCelularDdi.getText());
       hospede.setCelular(edCelular.getText());
       hospede.setProfissao(this.edProfissao.getText());

       hospede.setNacionalidade((Pais) drpPaisNacionalidade_1.getSelectedItem());
       try { hospede.setNascimento(Util.converterStringParaData(edNascimento.getText(), "dd/MM/yyyy"));
       } catch (ParseException ex) { JOptionPane.showMessageDialog(null, "A data de nascimento informada não é válida!"); }
       // Only the exact item "Masculino" maps to "M". Every other item maps to "F".
       hospede.setGenero(drpSexo.getSelectedItem().equals("Masculino")?"M":"F");
       hospede.setCpf(edCpf.getText());
       hospede.setIdentidadeTipo(edRgTipo.getSelectedItem().toString());
       hospede.setIdentidadeNumero(edRgNumero.getText());
       hospede.setIdentidadeOrgao(edRgOrgao.getText());
       hospede.setResidenciaLogradouro(edResidenciaLogradouro.getText());
       hospede.setPais((Pais)drpPais.getSelectedItem());
       hospede.setEstado((Estado)drpEstado.getSelectedItem());
       hospede.setCidade((Cidade)drpCidade.getSelectedItem());
       hospede.setDsCidade(edCidade.getText());
       Util.gravar(hospede);
       return hospede;
   }


   /**
    * Updates hospede1 in place, so hospede1 must already be loaded. If the birth date fails to
    * parse, it marks jLabel8 red and returns before saving. In that case edicaoFnrh stays set.
    */
   private void editarHospede() {
       hospede1.setNomeCompleto(this.edNomeCompleto.getText());
       hospede1.setEmail(edEmail.getText());
       hospede1.setTelefoneDdi(edTelefoneDdi.getText());
       hospede1.setTelefoneDdd(edTelefoneDdd.getText());
       hospede1.setTelefone(edTelefone.getText());
       hospede1.setCelularDdi(edCelularDdi.getText());
       hospede1.setCelularDdd(edCelularDdi.getText());
       hospede1.setCelular(edCelular.getText());
       hospede1.setProfissao(this.edProfissao.getText());
       hospede1.setNacionalidade((Pais) drpPaisNacionalidade_1.getSelectedItem());
       try { hospede1.setNascimento(Util.converterStringParaData(edNascimento.getText(), "dd/MM/yyyy"));
       } catch (ParseException ex) { JOptionPane.showMessageDialog(null, "A data de nascimento informada não é válida!");
        jLabel8.setForeground(Color.RED);  return;}

       hospede1.setGenero(drpSexo.getSelectedItem().equals("Masculino")?"M":"F");
       hospede1.setCpf(edCpf.getText());
       hospede1.setIdentidadeTipo(edRgTipo.getSelectedItem().toString());
       hospede1.setIdentidadeNumero(edRgNumero.getText());
       hospede1.setIdentidadeOrgao(edRgOrgao.getText());
       hospede1.setResidenciaLogradouro(edResidenciaLogradouro.getText());
       hospede1.setPais((Pais)drpPais.getSelectedItem());
       hospede1.setEstado((Estado)drpEstado.getSelectedItem());
       hospede1.setCidade((Cidade)drpCidade.getSelectedItem());
       hospede1.setDsCidade(edCidade.getText());

       Util.gravar(hospede1);
       // Edit mode ends only after the record has been written.
       edicaoFnrh=false;
   }


   /**
    * Resets the document labels before highlighting, so only the ones still empty stay red.
    */
   private void realsarObrigatoriosMercoSul(){

       restaurarCorObrigatoriosMercosul();
       if(edRgTipo.getSelectedIndex() == 0)
               jLabel16.setForeground(Color.RED);
       if(edRgNumero.getText().isEmpty())
                jLabel13.setForeground(Color.RED);
       if(edRgOrgao.getText().isEmpty())
                 jLabel15.setForeground(Color.RED);
    }


    private void restaurarCorObrigatoriosMercosul(){
        jLabel16.setForeground(Color.black); jLabel13.setForeground(Color.black);
        jLabel15.setForeground(Color.black);
    }


    private void realsarObrigatoriosMaiorIdade(){

        restaurarCorObrigatoriosMaiorIdade();
        // Same rule for the CPF mask. An empty text and the bare "   .   .   -  " placeholder both
        // mean the CPF was not typed.
        if(edCpf.getText().isEmpty() || edCpf.getText().equalsIgnoreCase("   .   .   -  "))
                jLabel14.setForeground(Color.RED);

    }

    private void restaurarCorObrigatoriosMaiorIdade() {
        jLabel14.setForeground(Color.black);
    }

    private void realsarObrigatoriosMenorIdade(){

       restaurarCorObrigatoriosMenorIdade();
       if(edRgTipo.getSelectedIndex() == 0)
               jLabel16.setForeground(Color.RED);
       if(edRgNumero.getText().isEmpty())
                jLabel13.setForeground(Color.RED);
       if(edRgOrgao.getText().isEmpty())
                 jLabel15.setForeground(Color.RED);

    }

    private void restaurarCorObrigatoriosMenorIdade() {
        jLabel16.setForeground(Color.black);
        jLabel13.setForeground(Color.black);
        jLabel15.setForeground(Color.black);

    }


    /**
     * Only recolors labels and does not stop a save. Colors are reset first, so fields filled
     * since the last check go back to black.
     */
    private void realsarObrigatorios(){// verificar obrigatórios
       restaurarCorLabel();

       if(this.edNomeCompleto.getText().isEmpty()) lblNomeCompleto.setForeground(Color.RED);
       // "Selecione" is the placeholder item, so it counts as no gender chosen.
       if(this.drpSexo.getSelectedItem().toString().equalsIgnoreCase("Selecione")) this.jLabel9.setForeground(Color.RED);
       // City can come from the dropdown or from the free-text field. Only the visible one is
       // checked, and both mark jLabel41.
       if(this.drpCidade.getSelectedIndex() == 0 && drpCidade.isVisible()) {
           jLabel41.setForeground(Color.RED);}
       if(this.edCidade.getText().isEmpty() && edCidade.isVisible()) jLabel41.setForeground(Color.RED);
           
       if(this.drpPais.getSelectedIndex() == 0) this.jLabel18.setForeground(Color.RED);
       // State follows the same visible-input rule as city, marking jLabel19.
       if(this.drpEstado.getSelectedIndex() == 0 && drpEstado.isVisible()) this.jLabel19.setForeground(Color.RED);
       if(this.edEstado.getText().isEmpty() && edEstado.isVisible()) this.jLabel19.setForeground(Color.RED);

       // An untouched masked field holds the blank mask pattern rather than an empty string, so
       // both count as a missing birth date.
       if(this.edNascimento.getText().isEmpty() || this.edNascimento.getText().equalsIgnoreCase("  /  /    ")) this.jLabel8.setForeground(Color.RED);
       if(this.drpPaisNacionalidade_1.getSelectedIndex() == 0) this.lblNacionalidade.setForeground(Color.RED);

       // Procedência is missing when no country is chosen, or when state or city has neither a
       // dropdown choice (index 0 is the placeholder) nor free text.
       if (this.drpPais1.getSelectedIndex() == 0 || (this.drpEstado1.getSelectedIndex() == 0 && this.edProcedenciaEstado.getText().equals("")) || (this.drpCidade1.getSelectedIndex() == 0 && this.edProcedenciaCidade.getText().equals("")))
           this.lbProcedencia.setForeground(Color.red);

       // Same rule as procedência, applied to the destination fields.
       if (this.drpPais2.getSelectedIndex() == 0 || (this.drpEstado2.getSelectedIndex() == 0 && this.edDestinoEstado.getText().equals("")) || (this.drpCidade2.getSelectedIndex() == 0 && this.edDestinoCidade.getText().equals("")))
           this.lbDestino.setForeground(Color.red);

       //campos abertos visíveis
       if(this.edProcedenciaCidade.isVisible() && this.edProcedenciaCidade.getText().isEmpty()) this.lbProcedencia.setForeground(Color.red);
       if(this.edProcedenciaEstado.isVisible() && this.edProcedenciaEstado.getText().isEmpty()) this.lbProcedencia.setForeground(Color.red);
       if(this.edDestinoCidade.isVisible() && this.edDestinoCidade.getText().isEmpty()) this.lbDestino.setForeground(Color.red);
       if(this.edDestinoEstado.isVisible() && this.edDestinoEstado.getText().isEmpty()) this.lbDestino.setForeground(Color.red);

       if(this.edNumeroHospedes.getText() == null || this.edNumeroHospedes.getText().isEmpty()) this.lbNumeroHospede.setForeground(Color.red);
       if(this.edUh.getText().isEmpty())this.lbUh.setForeground(Color.red);
       // Assumes the date field always holds at least one character. A blank first position means
       // the dd part of the mask was never typed.
       if(this.edDataEntrada.getText().substring(0,1).equalsIgnoreCase(" "))this.lbEntrada.setForeground(Color.red);
       // meio and motivo start true. Only an explicit false marks these labels as missing.
       if(!meio)this.lbMeioTransporte.setForeground(Color.red);
       if(!motivo)this.lbMotivo.setForeground(Color.red);
    }

    private void restaurarCorLabel() {
        lbProcedencia.setForeground(Color.black); lbDestino.setForeground(Color.black);
        lbNumeroHospede.setForeground(Color.black); lbUh.setForeground(Color.black);
        lbEntrada.setForeground(Color.black); lbMeioTransporte.setForeground(Color.black);
        lbMotivo.setForeground(Color.black);

        jLabel8.setForeground(Color.black); jLabel9.setForeground(Color.black);
        jLabel19.setForeground(Color.black); jLabel18.setForeground(Color.black); jLabel41.setForeground(Color.black);

        jLabel14.setForeground(Color.black);

    }

    /**
     * Resets the form in this order: clear and disable controls, drop the returned guest, reset
     * label colors, then choose the default countries.
     */
    @Action
     public void cancelarFnrh()
     {

       limparControles();
       ativarControles(false);
       Constantes.hospedeRetornado = null;
        restaurarCorLabel();
        restaurarCorOriginalLabelDadosHospede();

        // Every country dropdown defaults to the Pais whose description is "BRASIL".
        Map params = new HashMap();
        params.put("descricao", "BRASIL");
        Pais brasil = (Pais) Util.obterResultadoUnico("Pais.findByDescricao", params);
        drpPaisNacionalidade_1.setSelectedItem(brasil);
        drpPais1.setSelectedItem(brasil); drpPais2.setSelectedItem(brasil); drpPais.setSelectedItem(brasil);

    }



    private JLabel jLabel13;
    private JLabel jLabel14;
    private JLabel jLabel15;
    private JLabel jLabel16;

    private JLabel jLabel18;
    private JLabel jLabel19;

    private JLabel jLabel8;
    private JLabel jLabel9;
    
    private JLabel jLabel41;

    private JLabel lbDestino;
    private JLabel lbEntrada;
    private JLabel lbMeioTransporte;
    private JLabel lbMotivo;
    private JLabel lbNumeroHospede;
    private JLabel lbProcedencia;
    private JLabel lbUh;

    private javax.swing.JLabel lblNomeCompleto, lblNacionalidade;

}
